/*
 * Robolectric tests of the goods-by-category screen. Each test starts a host over Host.STORE,
 * turns a url into the start intent with Host.handle and launches CatalogDetailActivity; the
 * helpers then read the tab strip, the pager's position and each class's page and goods grid.
 * Assertions cover the texts shown, the grid's layout, what the host records (viewRecords,
 * touchRecords, openedUrls), and error and retry paths driven by swapping in another ShopServer.
 * Tests read or seed host state through the XmPluginHostApi that setUp keeps.
 */
package com.xiaomi.catalog.catalogdetail;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.catalog.Host;
import com.xiaomi.catalog.MainActivity;
import com.xiaomi.catalog.R;
import com.xiaomi.plugin.ShopServer;
import com.xiaomi.plugin.UrlConstants;
import com.xiaomi.plugin.XmPluginBaseFragment;
import com.xiaomi.plugin.XmPluginHostApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsScreenTest {
    /**
     * This is the text color a tab is expected to have while selected; selectedTab compares the
     * whole ARGB int, so any change in alpha or shade breaks the match.
     */
    private static final int SELECTED_TAB_COLOR = 0xff845f3f;
    private XmPluginHostApi host;

    @Before
    public void setUp() {
        // Every test starts with a fresh model and a shop over the full store; tests that need
        // failures replace the shop afterwards with setShop.
        host = Host.setUp("host", Host.STORE);
    }

    private static CatalogDetailActivity open(String url) {
        // Host.handle supplies the intent started for the url, and launch idles, so shop answers
        // are in before the caller checks.
        return Host.launch(CatalogDetailActivity.class, Host.handle(url));
    }

    private static View page(CatalogDetailActivity activity, int ucid) {
        // Pages are matched by their IID, which must equal the ucid as a decimal string. The cast
        // requires each fragment to be an XmPluginBaseFragment, and null comes back when no page
        // for that class exists.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (String.valueOf(ucid).equals(((XmPluginBaseFragment) fragment).getIID())) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static List<String> tabs(CatalogDetailActivity activity) {
        // Tab labels are the shown texts of the tab strip, in layout order.
        return Host.texts(activity.findViewById(R.id.ht_catalog_detail));
    }

    private static String selectedTab(CatalogDetailActivity activity) {
        // Tabs are taken as the strip's touchable views, each cast to TextView; the first one in
        // the selected color wins, and null means none is selected.
        for (View tab : activity.findViewById(R.id.ht_catalog_detail).getTouchables()) {
            if (((TextView) tab).getCurrentTextColor() == SELECTED_TAB_COLOR) {
                return ((TextView) tab).getText().toString();
            }
        }
        return null;
    }

    private static int currentPage(CatalogDetailActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.vp_catalog_detail)).getCurrentItem();
    }

    private static RecyclerView grid(View page) {
        // Each class page holds its goods in this RecyclerView.
        return (RecyclerView) page.findViewById(R.id.rv_catalog_detail_item);
    }

    @Test
    public void goodsbycategoryShowsTheChosenClassAndItsGoods() {
        // The plug-in starts the detail screen with type 1. Class 1's children in store order are
        // 11, 12 and 13, so secondId 12 opens page index 1 with Budget selected, and the bar title
        // comes from the url.
        Intent start = Host.handle("goodsbycategory?firstId=1&secondId=12&title=Phones");
        assertEquals(1, start.getIntExtra("type", 0));
        CatalogDetailActivity activity = Host.launch(CatalogDetailActivity.class, start);

        assertEquals("Phones", ((TextView) activity.findViewById(com.xiaomi.common.R.id.bar_title)).getText().toString());
        assertEquals(asList("Flagship", "Budget", "Cases"), tabs(activity));
        assertEquals(1, currentPage(activity));
        assertEquals("Budget", selectedTab(activity));
        // Page 12 holds only Phone Z; its price_min of 99900 shows as 999, followed by the list's
        // footer text.
        assertEquals(asList("Phone Z", "¥", "999", "No more goods"), Host.texts(page(activity, 12)));
        RecyclerView flagship = grid(page(activity, 11));
        assertEquals(2, ((GridLayoutManager) flagship.getLayoutManager()).getSpanCount());
        // Phone X shows its attr_ext custom_name and custom_summary in place of name and summary,
        // plus a "from" / "Own shop" line. Phone Y's market_price equals its price_min, so no
        // price tag is added.
        assertEquals(asList("Phone X Pro", "Pro camera", "¥", "1999", "from", "Own shop", "Phone Y", "Slim", "¥",
                "129.5", "No more goods"), Host.texts(flagship));

        // A flagshipstore url starts no activity, so handle returns null.
        assertNull(Host.handle("flagshipstore?id=1"));
    }

    @Test
    public void limitedTimeWinsOverPriceDropWhileItRuns() {
        // Purchase windows are in seconds. Cup A's window runs from a minute ago to a minute
        // ahead, so it shows Limited time. Cup C's window ended a minute ago and Cup C has no
        // market_price, so it gets no tag.
        long now = System.currentTimeMillis() / 1000;
        host.sharedValues.put("data_type_limited_time_purchase/101",
                "{\"mToFetch\":1,\"mStartTime\":" + (now - 60) + ",\"mEndTime\":" + (now + 60) + "}");
        host.sharedValues.put("data_type_limited_time_purchase/103",
                "{\"mToFetch\":1,\"mStartTime\":" + (now - 120) + ",\"mEndTime\":" + (now - 60) + "}");
        CatalogDetailActivity activity = open("goodsbycategory?firstId=288&secondId=31&title=Picks");
        assertEquals(asList("Cup A", "¥", "99", "Limited time", "Cup C", "¥", "5", "No more goods"),
                Host.texts(page(activity, 31)));

        // With no limited-time entries, Cup A falls back to Price drop because its market_price of
        // 12900 is above its price_min of 9900.
        host.sharedValues.clear();
        activity = open("goodsbycategory?firstId=288&secondId=31&title=Picks");
        assertEquals(asList("Cup A", "¥", "99", "Price drop", "Cup C", "¥", "5", "No more goods"),
                Host.texts(page(activity, 31)));
    }

    @Test
    public void extTagIsSizedFromItsUrlsWidthAndHeight() {
        // Phone X's ext_tag url carries w=40 and h=20.
        CatalogDetailActivity activity = open("goodsbycategory?firstId=1&secondId=11&title=Phones");
        View tag = grid(page(activity, 11)).getChildAt(0).findViewById(com.xiaomi.common.R.id.image_tag);

        // The tag's size is the url's w and h scaled by screen width over 1080 with integer
        // division. On a 720-pixel-wide screen that is 720*40/1080 = 26 by 720*20/1080 = 13.
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals(screenWidth * 40 / 1080, tag.getLayoutParams().width);
        assertEquals(screenWidth * 20 / 1080, tag.getLayoutParams().height);
    }

    @Test
    public void gridColumnsGetTheirOwnMarginsAndTheFooterAWholeRow() {
        CatalogDetailActivity activity = open("goodsbycategory?firstId=1&secondId=11&title=Phones");
        RecyclerView grid = grid(page(activity, 11));
        RecyclerView.LayoutManager layout = grid.getLayoutManager();
        // Class 11 has two goods, so child 0 is the left column and child 1 the right.
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.goods_view_margin_left);
        int center = activity.getResources().getDimensionPixelSize(R.dimen.goods_view_sep_center);

        // The left column gets the outer margin on its left and the center gap on its right; the
        // right column gets nothing on its left and the outer margin on its right.
        assertEquals(asList(margin, center), asList(layout.getLeftDecorationWidth(grid.getChildAt(0)),
                layout.getRightDecorationWidth(grid.getChildAt(0))));
        assertEquals(asList(0, margin), asList(layout.getLeftDecorationWidth(grid.getChildAt(1)),
                layout.getRightDecorationWidth(grid.getChildAt(1))));
        // Two goods plus the footer make three items; the footer has view type 2 and spans both
        // columns, a whole row.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, grid.getAdapter().getItemViewType(2));
        assertEquals(2, ((GridLayoutManager) layout).getSpanSizeLookup().getSpanSize(2));
    }

    @Test
    public void homeOpensTheScreenAtItsEntryAndSwitchesAreRecorded() {
        // The home screen is opened through the goodscategory url and its grid item at adapter
        // position 2 is tapped. The started detail activity is driven by a controller so it can be
        // paused and stopped later.
        MainActivity home = Host.launch(MainActivity.class, Host.handle("goodscategory"));
        RecyclerView homeGrid = (RecyclerView) home.findViewById(R.id.rv_sticky_item);
        homeGrid.findViewHolderForAdapterPosition(2).itemView.performClick();
        ActivityController<CatalogDetailActivity> controller = Robolectric.buildActivity(
                CatalogDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        CatalogDetailActivity activity = controller.get();
        Host.idle();
        // The home tap's touch record is cleared so only taps on the detail screen are checked.
        host.touchRecords.clear();

        assertEquals("Budget", selectedTab(activity));
        // Showing a page records its class as "$Goods$ <ucid>".
        assertEquals(asList("$Goods$ 12"), host.viewRecords);

        // Tapping the third tab moves the pager to index 2, class 13, and is recorded as a menu
        // touch.
        activity.findViewById(R.id.ht_catalog_detail).getTouchables().get(2).performClick();
        assertEquals(2, currentPage(activity));
        assertEquals(asList("$Goods$ menu 13"), host.touchRecords);

        ((ViewPager) activity.findViewById(R.id.vp_catalog_detail)).setCurrentItem(0);
        // Moving the pager directly also moves the selected color to the matching tab.
        assertEquals("Flagship", selectedTab(activity));

        // After stop, each page shown, in the order 12, 13, 11, has its record closed by an "end".
        controller.pause().stop();
        assertEquals(asList("$Goods$ 12", "end", "$Goods$ 13", "end", "$Goods$ 11", "end"), host.viewRecords);

        // The title bar's left button finishes the activity.
        activity.findViewById(com.xiaomi.common.R.id.bar_left_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goodsTapOpensTheDetailWithTheViewsPlace() {
        // Child 1 of class 11's grid is Phone Y, gid 202. Its screen position is read before the
        // tap.
        CatalogDetailActivity activity = open("goodsbycategory?firstId=1&secondId=11&title=Phones");
        View goods = grid(page(activity, 11)).getChildAt(1);
        int[] place = new int[2];
        goods.getLocationOnScreen(place);

        // The tap opens a detail url through the host and records a list touch.
        goods.performClick();

        Pair<String, HashMap<String, String>> url = UrlConstants.parseUrlAndParams(host.openedUrls.get(0));
        assertEquals("detail", url.first);
        HashMap<String, String> expected = new HashMap<>();
        expected.put("gid", "202");
        // The url passes the tapped view's screen position and its size.
        expected.put("CoordinateX", "" + place[0]);
        expected.put("CoordinateY", "" + place[1]);
        expected.put("Width", "" + goods.getWidth());
        expected.put("Height", "" + goods.getHeight());
        // Phone Y has no pic_url, and the parameter carries the literal text "null".
        expected.put("picUrl", "null");
        assertEquals(expected, url.second);
        assertEquals(asList("$Goods$ list 202"), host.touchRecords);
    }

    @Test
    public void failedClassListShowsTheErrorAndRetryAsksAgain() {
        // A store with no "classes" table makes every class request fail with code 404 and the
        // message "no classes".
        host.setShop(new ShopServer("{}"));
        CatalogDetailActivity activity = open("goodsbycategory?firstId=1&secondId=12&title=Phones");
        View error = activity.findViewById(R.id.common_error_catalog_detail);
        View titleBar = activity.findViewById(R.id.tb_catalog_detail);

        assertEquals(asList("Load failed (404): no classes", "Retry"), Host.texts(error));
        // While the class list has failed, the title bar keeps the plain background; after success
        // it switches to the banner background.
        assertEquals(R.drawable.common_title_bar_bg, shadowOf(titleBar.getBackground()).getCreatedFromResId());

        // The working shop is swapped in before the retry, and idle delivers its answer.
        host.setShop(new ShopServer(Host.STORE));
        error.findViewById(com.xiaomi.common.R.id.common_error_retry).performClick();
        Host.idle();

        assertEquals(View.GONE, error.getVisibility());
        assertEquals(R.drawable.bg_common_banner, shadowOf(titleBar.getBackground()).getCreatedFromResId());
        assertEquals(asList("Flagship", "Budget", "Cases"), tabs(activity));
    }

    @Test
    public void failedPageShowsItsErrorAndRetryShowsLoadingThenGoods() {
        // Renaming the goods table keeps the class requests working, so tabs appear, while each
        // page's goods request fails with "no goods".
        host.setShop(new ShopServer(Host.STORE.replace("\"goods\"", "\"none\"")));
        CatalogDetailActivity activity = open("goodsbycategory?firstId=1&secondId=12&title=Phones");
        View page = page(activity, 12);
        View error = page.findViewById(R.id.common_error_catalog_detail_fragment);
        View loading = page.findViewById(R.id.common_load_catalog_detail_fragment);

        assertEquals(asList("Load failed (404): no goods", "Retry"), Host.texts(error));
        assertEquals(View.GONE, loading.getVisibility());

        host.setShop(new ShopServer(Host.STORE));
        error.findViewById(com.xiaomi.common.R.id.common_error_retry).performClick();
        // Retry shows the loading view at once, before idle delivers the answer.
        assertEquals(View.VISIBLE, loading.getVisibility());
        Host.idle();

        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(asList("Phone Z", "¥", "999", "No more goods"), Host.texts(page));
    }

    @Test
    public void emptyParamOrMalformedDataFinishes() {
        // The activity finishes both when the url has no parameters and when its data extra is
        // malformed JSON.
        assertTrue(open("goodsbycategory").isFinishing());
        assertTrue(Host.launch(CatalogDetailActivity.class, new Intent().putExtra("data", "[{")).isFinishing());
    }
}
