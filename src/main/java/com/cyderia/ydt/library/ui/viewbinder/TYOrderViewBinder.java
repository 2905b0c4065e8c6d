/*
 * Shows a fixed row that opens a web page when clicked and ignores the bound item's data. onInit
 * inflates the layout, registers a OneClickListener whose doClick calls goTYWebPage, and binds
 * noMoreLayout. onBind only toggles noMoreLayout according to the row position.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.activity.TYWebActivity;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;

public class TYOrderViewBinder extends BaseViewBinder {

    private View mView;
    @BindView(R2.id.no_more_layout)
    View noMoreLayout;

    public TYOrderViewBinder(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_order_ty, parent, false);
        // The listener is set once per inflated view in onInit because it depends on no item data.
        mView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View view) {
                goTYWebPage();
            }
        });
        ButterKnife.bind(this, mView);
        return mView;
    }

    private void goTYWebPage() {
        // The request is asynchronous, with a body built without adding any fields. The result
        // arrives later in onData or onFail.
        APIBuilder.getSoulAPI().getTYSecretCode(RetrofitJsonBody.create().build()).enqueue(new APICallback<JsonObject>() {
            @Override
            public void onData(JsonObject jsonObj) {
                // The page opens only when the response contains "token". Otherwise nothing
                // happens and no error is shown.
                if (jsonObj != null && jsonObj.has("token")){
                    String authCode = "https://open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&authCode=";
                    // The token string is appended as the authCode value at the end of the fixed
                    // redirect address.
                    authCode+=jsonObj.get("token").getAsString();
                    TYWebActivity.start(getContext(),authCode,"优惠加油");
                }
            }

            @Override
            public void onFail(String error) {
                // Failure messages are shown through the hosting fragment.
                mBaseFragment.showError(error);
            }
        });
    }

    @Override
    public void onBind(Object itemObject, int position) {
        // noMoreLayout is visible only on the first row, and every other position hides it again
        // after recycling.
        if(position==0){
            noMoreLayout.setVisibility(View.VISIBLE);
        }else{
            noMoreLayout.setVisibility(View.GONE);
        }
    }
}
