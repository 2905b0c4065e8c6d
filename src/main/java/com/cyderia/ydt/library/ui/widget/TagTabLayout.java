/*
 * Lets a tab act as a button. When a tab's tag implements TabTag, selecting the tab runs the tag's
 * performClick instead of the normal selection, so the previous tab stays selected. WebTabTag
 * opens its URL and title in ExternalWebActivity.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.cyderia.ydt.library.activity.ExternalWebActivity;
import com.cyderia.ydt.library.service.EventService;

public class TagTabLayout extends com.google.android.material.tabs.TabLayout {

    public interface TabTag {

        void performClick();
    }

    public static class WebTabTag implements TabTag {
        private Context context;

        private String title;

        private String url;

        public WebTabTag(Context context, String title, String url) {
            this.context = context;
            this.title = title;
            this.url = url;
        }

        @Override
        public void performClick() {
            ExternalWebActivity.start(context, url, title);
            // URLs containing this fragment also send a fixed event through EventService.
            if (url.contains("portal.example/app/archive-mobile")) {
                EventService.syncEvent("28", null, null);
            }
        }
    }

    public TagTabLayout(Context context) {
        super(context);
    }

    public TagTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void selectTab(Tab tab) {
        // Tabs without a tag, or with a tag of another type, are selected as usual.
        if (tab.getTag() != null && tab.getTag() instanceof TabTag) {
            ((TabTag) tab.getTag()).performClick();
        } else {
            super.selectTab(tab);
        }
    }
}
