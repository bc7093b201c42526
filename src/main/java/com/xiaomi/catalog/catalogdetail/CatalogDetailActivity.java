/*
 * Shows a tabbed, swipeable set of catalog sub-category pages, each a CatalogDetailFragment for
 * one item's ucid. The item list comes either as JSON in the "data" extra or, when that gives
 * nothing, from a CatalogDetailModel request keyed by the "firstId" in the "param" extra. Item 0
 * of the list gets no page, so item i becomes tab and page i-1. Tab taps and swipes are kept in
 * step through tabClicked. currentPosition tracks the visible page so switchPage can end the old
 * page's view record and start the new one, also in onStart and onStop.
 */
package com.xiaomi.catalog.catalogdetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.catalog.R;
import com.xiaomi.catalog.gson.pojo.catalog.CatalogItemInfo;
import com.xiaomi.catalog.main.ICatalogView;
import com.xiaomi.plugin.XmPluginBaseActivity;
import com.xiaomi.plugin.XmPluginBaseFragment;
import com.xiaomi.plugin.XmPluginFragmentPagerAdapter;
import com.xiaomi.plugin.XmPluginHostApi;
import com.xiaomi.smarthome.common.ui.widget.CommonErrorView;
import com.xiaomi.smarthome.common.ui.widget.XMTitleBar;
import com.xiaomi.smarthome.common.ui.widget.tab.OnItemClickListener;
import com.xiaomi.smarthome.common.ui.widget.tab.SimpleTabAdapter;
import com.xiaomi.smarthome.common.ui.widget.tab.TabView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CatalogDetailActivity extends XmPluginBaseActivity implements ViewPager.OnPageChangeListener,
        CatalogDetailModel.OnRequestFinishedListener, ICatalogView<List>, OnItemClickListener {
    private ViewPager viewPager;
    private TabView tabView;
    private View.OnClickListener backClickListener;
    private SimpleTabAdapter tabAdapter;
    private List<String> titles;
    private XMTitleBar titleBar;
    private String title;
    /**
     * True only between a tab tap that changes the page and the onPageSelected call that tap
     * triggers.
     */
    private boolean tabClicked;

    private CatalogDetailModel model;
    private CommonErrorView errorView;

    private List<Fragment> fragments = new ArrayList<>();
    private XmPluginFragmentPagerAdapter pagerAdapter;

    private List<CatalogItemInfo.DataBean> catalogItems;
    /**
     * ucid of the sub-category to open first when the list is fetched by loadData; showCatalog
     * reads it to choose the start page.
     */
    private String secondId;
    /**
     * Pager page index, not item index: page p shows item p+1. It starts from the "position" extra
     * and is updated by onPageSelected and showCatalog.
     */
    private int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_detail);
        initModel();
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A from of -1 skips the end record, so this only opens a record for the page now shown.
        switchPage(-1, currentPosition);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A to of -1 only closes the record of the page being left.
        switchPage(currentPosition, -1);
    }

    /**
     * Each negative argument skips its half. The whole call does nothing while there is no adapter
     * or no page, for example before a fetched list arrives.
     */
    void switchPage(int from, int to) {
        Log.d("CatalogDetailActivity", "onSwitchPage lastPosion:" + from + " currentPosion:" + to);
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            if (from >= 0) {
                XmPluginHostApi.instance().addViewEndRecord();
            }

            if (to >= 0) {
                // The cast holds because setupPages only adds CatalogDetailFragment pages.
                XmPluginBaseFragment xmPluginBaseFragment = (XmPluginBaseFragment) pagerAdapter.getItem(to);
                XmPluginHostApi.instance().addViewRecord(xmPluginBaseFragment.getPageName(), xmPluginBaseFragment.getUrl(),
                        xmPluginBaseFragment.getIID());
            }
        }
    }

    @Override
    public String getPageName() {
        return "$Goods$";
    }

    private void initModel() {
        backClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        model = new CatalogDetailModel();
    }

    private void initViews() {
        title = getIntent().getStringExtra("title");
        // This is a page index and defaults to 0.
        currentPosition = getIntent().getIntExtra("position", 0);

        String data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        Type type = new TypeToken<List<CatalogItemInfo.DataBean>>() {
        }.getType();
        try {
            // Malformed JSON finishes the activity. A missing extra makes Gson return null, which
            // takes the loadData branch below.
            catalogItems = gson.fromJson(data, type);
        } catch (Exception e) {
            finish();
            // Returning here keeps the views below from being bound on an activity that is
            // finishing.
            return;
        }

        titleBar = (XMTitleBar) findViewById(R.id.tb_catalog_detail);
        titleBar.setBackground(getResources().getDrawable(R.drawable.bg_common_banner));
        titleBar.setLeftClickListener(backClickListener);
        XmPluginHostApi.instance().setTitleBarPadding(titleBar);

        tabView = (TabView) findViewById(R.id.ht_catalog_detail);
        tabView.setBaseLineColor(Color.parseColor("#cccccc"));
        tabView.setOnItemClickListener(this);
        tabView.setSmoothShowEdgeItemEnable(true);
        tabView.setSmooth(true);
        viewPager = (ViewPager) findViewById(R.id.vp_catalog_detail);
        tabAdapter = new SimpleTabAdapter(this);
        titles = new ArrayList<>();

        if (catalogItems != null) {
            setupPages(currentPosition, catalogItems);
        } else {
            // loadData runs synchronously up to the request, so it can replace title before the
            // title text is set below.
            loadData();
        }

        // The concatenation turns a null title into a string, so setupTitleText never gets null.
        titleBar.setupTitleText(title + "");
        // ViewPager keeps three pages on each side of the current one alive, so their fragments
        // are not rebuilt on short swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);

        errorView = (CommonErrorView) findViewById(R.id.common_error_catalog_detail);
        // Retry repeats the whole list fetch, not a single page's request.
        errorView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }

    /**
     * Registers this activity as the model's listener, which the model holds only weakly. The
     * "firstId" in the "param" map picks the list to request, and "secondId" is stored for
     * showCatalog. An empty map finishes the activity.
     */
    private void loadData() {
        model.setListener(this);
        Intent intent = getIntent();
        HashMap paramItems = (HashMap) intent.getSerializableExtra("param");
        if (paramItems.size() > 0) {
            title = (String) paramItems.get("title");
            String firstId = (String) paramItems.get("firstId");
            secondId = (String) paramItems.get("secondId");
            model.requestCatalogList(firstId);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both lists are cleared first, so a second call rebuilds the pages instead of appending to
     * them. Example: items [A, B, C] give tabs B and C on pages 0 and 1, and a currentPosition of
     * 1 selects C. Each item's ucid is both the fragment's catalog id and its IID for view
     * records.
     */
    private void setupPages(int currentPosition, List<CatalogItemInfo.DataBean> catalogItems) {
        titles.clear();
        fragments.clear();
        for (int i = 1; i < catalogItems.size(); i++) {
            titles.add(catalogItems.get(i).getName() + "");
            Intent subIntent = new Intent();
            subIntent.putExtras(subIntent);
            subIntent.putExtra("url", getUrl());
            CatalogDetailFragment catalogDetailFragment = new CatalogDetailFragment(this, pluginPackage(), subIntent);
            catalogDetailFragment.setCatalogId(catalogItems.get(i).getUcid() + "");
            catalogDetailFragment.setIID(catalogItems.get(i).getUcid() + "");
            fragments.add(catalogDetailFragment);
        }
        tabView.setAdapter(tabAdapter);
        tabAdapter.setData(titles);
        // The tab is selected without animation, while the pager is moved by setCurrentItem below.
        tabView.selectItem(currentPosition, false);
        // A new adapter is made on each call; getCount and getItem read the fields' current
        // fragments list.
        pagerAdapter = new XmPluginFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * Logs a touch on the tab, with the ucid of the item that tab shows, then moves the pager to it.
     */
    @Override
    public void onItemClick(View v, int position) {
        // Tab p shows item p+1, so tab 0 logs item 1's ucid. A position with no matching item
        // skips the record but still moves the pager.
        if (position + 1 < catalogItems.size()) {
            XmPluginHostApi.instance().addTouchRecord(getPageName(), mUrl, "menu", catalogItems.get(position + 1).getUcid() + "");
        }
        // Set before setCurrentItem so that the onPageSelected this change triggers leaves the tab
        // alone instead of selecting it again. A tap on the current page triggers none, so it
        // leaves the flag unset.
        tabClicked = position != viewPager.getCurrentItem();
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        int curr = viewPager.getCurrentItem();
        // On a swipe, the tab strip follows with animation. After a tab tap, the tab is already
        // selected.
        if (!tabClicked) {
            tabView.selectItem(curr, true);
        }
        // Reset so that the next swipe moves the tab again.
        tabClicked = false;
        // switchPage has to see the old currentPosition before it is overwritten, so it can end
        // that page's record.
        switchPage(currentPosition, curr);
        currentPosition = curr;
    }

    @Override
    public void onRequestSuccess(final Object object, int type, final boolean fromNetWork) {
        // The update is posted through mHandler instead of running inside the callback. Results
        // not from the network are ignored, and a result that is not a CatalogItemInfo shows the
        // generic error -1.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fromNetWork) {
                    if (object instanceof CatalogItemInfo) {
                        showCatalog(((CatalogItemInfo) object).getData());
                        hideError();
                    } else {
                        showError(-1, "");
                    }
                }
            }
        });
    }

    @Override
    public void onCacheLoaded(Object object, int type) {
    }

    @Override
    public void onRequestError(int code, int type, String errorMsg) {
        // Unlike success, this updates the views directly without posting.
        showError(code, errorMsg);
    }

    /**
     * A null or empty list is ignored and the existing pages stay. Otherwise the start position is
     * the page of the item whose ucid equals secondId, searched from index 1 (item i is page i-1),
     * and it falls back to 0.
     */
    @Override
    public void showCatalog(List catalogItems) {
        if (catalogItems == null || catalogItems.size() == 0) {
            return;
        }
        this.catalogItems = catalogItems;
        currentPosition = 0;
        // Example: with secondId "42" matching item 3's ucid, currentPosition becomes 2.
        for (int i = 1; i < this.catalogItems.size(); i++) {
            if (!TextUtils.isEmpty(secondId) && secondId.equals(this.catalogItems.get(i).getUcid() + "")) {
                currentPosition = i - 1;
                break;
            }
        }
        setupPages(currentPosition, this.catalogItems);
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
        // The padding is saved before setBackgroundResource and restored after it, because a
        // background drawable with its own padding can replace the view's padding, including the
        // top padding set by setTitleBarPadding.
        int paddingTop = titleBar.getPaddingTop();
        int paddingBottom = titleBar.getPaddingBottom();
        int paddingStart = titleBar.getPaddingLeft();
        int paddingEnd = titleBar.getPaddingRight();
        titleBar.setBackgroundResource(R.drawable.bg_common_banner);
        titleBar.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    @Override
    public void showError(int code, String msg) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setError(code, msg);
        int paddingTop = titleBar.getPaddingTop();
        int paddingBottom = titleBar.getPaddingBottom();
        int paddingStart = titleBar.getPaddingLeft();
        int paddingEnd = titleBar.getPaddingRight();
        // In the error state the title bar uses a different background from the banner that
        // hideError restores.
        titleBar.setBackgroundResource(R.drawable.common_title_bar_bg);
        titleBar.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }
}
