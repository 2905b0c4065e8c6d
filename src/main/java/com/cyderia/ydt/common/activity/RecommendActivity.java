/*
 * Lists recommended loads from the last saved recommendation list. Tapping a row opens
 * MessageActivity for that item. The adapter's call callback fetches the contact's message info
 * through messageCore and offers the parsed phone numbers in a bottom option window. Picking a
 * number dials it and saves a BrowseRecord through recordCore. A single GetMessageListener is
 * reused, so the item it records is whichever one was set most recently.
 */
package com.cyderia.ydt.common.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.cyderia.core.MessageCore;
import com.cyderia.core.RecordCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.database.module.BrowseRecord;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.MessageInfo;
import com.cyderia.data.module.SearchItem;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.SearchAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class RecommendActivity extends BaseActivity<RecommendViewFinder> {

	@Auto
	public MessageCore  messageCore;
	@Auto
	public RecordCore   recordCore;

	private List<SearchItem>    dataList;
	private SearchAdapter       adapter;

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_recommend;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setWhiteStatusBar();

		finder.titleView.setText("推荐优质货源");

		// The same list instance backs the adapter and the row-click lookup, so positions index it
		// directly.
		dataList = LastData.loadLastRecommend();
		adapter = new SearchAdapter(this, dataList);
		adapter.setOnItemCallListener(new SearchAdapter.OnItemCallListener() {
			@Override
			public void onItemCall(SearchItem item) {
				showWaiting();
				getMessage(item);
			}

			@Override
			public void onItemKey(String item) {
			}
		});
		finder.listView.setAdapter(adapter);
    finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchItem item = dataList.get(position);
        MessageActivity.startActivity(RecommendActivity.this, item);
      }
    });
	}

	/**
	 * Created lazily on the first call request and then reused for all later ones.
	 */
	private GetMessageListener getMessageListener;

	private void getMessage(SearchItem item) {
		if (getMessageListener == null) {
			getMessageListener = new GetMessageListener();
		}
		// The item is set before the request is issued so that onSuccess can build a record for
		// it.
		getMessageListener.setItem(item);

		messageCore.getMessage(item, getMessageListener);
	}

	/**
	 * Fills only the fields known before dialing: id from the item, the user and photoident from
	 * the message info, the current time in milliseconds, and the whole item serialized to JSON.
	 * The caller sets the mobile afterwards.
	 */
	private BrowseRecord createRecord(SearchItem item, MessageInfo data) {
		BrowseRecord record = new BrowseRecord();
		record.setId(item.id);
		record.setUser(data.user);
		record.setUserIdentity(data.photoident);
		record.setBrowseTime(System.currentTimeMillis());
		record.setItem(JSON.toJSONString(item));

		return record;
	}

	public class GetMessageListener implements ActionListener<MessageInfo> {

		private SearchItem item;

		public void setItem(SearchItem item) {
			this.item = item;
		}

		@Override
		public void onSuccess(final MessageInfo data) {
			hideWaiting();

			// data.tel may hold several numbers; filterMobiles splits it, and the array is copied
			// into a List because ListOptionWindow takes one.
			String[] mobiles = MobileUtil.filterMobiles(data.tel);
			List<String> mobileList = new ArrayList<>();
			for (String mobile : mobiles) {
				mobileList.add(mobile);
			}

			// The window title is the station label followed by the user name from the fetched
			// info.
			ListOptionWindow optionWindow = new ListOptionWindow(RecommendActivity.this, "货站 " + data.user, mobileList);
			optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
				@Override
				public void onListOptionItemSelected(int position, String option) {
					// Dialing happens whether or not a record can be saved.
					Utils.callMobile(RecommendActivity.this, option);

					// No record is stored if no item was set on the listener.
					if (item != null) {
						BrowseRecord record = createRecord(item, data);
						record.setMobile(option);
						recordCore.addRecord(record, addRecordListener);
					}
				}
			});
			// Anchored to the activity's content root so the window appears at the bottom of the
			// whole screen.
			optionWindow.showBottom(findViewById(android.R.id.content));
		}

		@Override
		public void onError(int code, String error) {
			hideWaiting();
			// The error text is rendered as HTML, so markup in the message is formatted rather
			// than shown literally.
			TipDialog.create(RecommendActivity.this).setTitle("获取货站联系方式失败").setContent(Html.fromHtml(error)).show();
		}
	}

	/**
	 * Saving a record only logs its outcome; failures are not shown to the user.
	 */
	private ActionListener<Void>    addRecordListener   = new ActionListener<Void>() {
		@Override
		public void onSuccess(Void data) {
			System.err.println("添加记录成功");
		}

		@Override
		public void onError(int code, String error) {
			System.err.println("添加记录失败 : " + error);
		}
	};
}
