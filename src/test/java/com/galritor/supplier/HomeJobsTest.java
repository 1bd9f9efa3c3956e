/*
 * Robolectric screen tests for the tab host, the home dashboard, the price comparison screen and
 * the scrap price screen, run against the backend in server. Each test opens an activity, acts
 * through helpers such as click, clickText, pull and type, and checks the visible text with shows,
 * which waits for backend answers before asserting. Started activities are checked through the
 * shadow's started intents or opened with openNext. store reaches into the backend's data by
 * reflection, so a test can add or change rows before a request.
 */
package com.galritor.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galritor.supplier.view.entity.event.MainEvent;
import com.galritor.supplier.view.entity.event.RefreshDataEvent;
import com.galritor.supplier.view.entity.event.SelectMainTabEvent;
import com.galritor.supplier.view.ui.FastWebViewActivity;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.view.ui.home.MoreZhuLiuBaojiaActivity;
import com.galritor.supplier.view.ui.home.PriceParityActivity;
import com.galritor.supplier.view.ui.offer.QuotationDetailActivity;
import com.galritor.supplier.view.ui.order.SelectAreaActivity;
import com.galritor.supplier.view.ui.order.SelectCityActivity;
import com.galritor.supplier.view.ui.order.SelectProvinceActivity;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.ResourcesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/** The tab host, the home dashboard and the price screens it opens. */
public class HomeJobsTest extends ScreenTestBase {

    /** Records the MainEvents the tab host posts. */
    public static class TabEvents {
        /**
         * Event types in posting order, filled only while this object is registered on the default
         * EventBus.
         */
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(MainEvent event) {
            types.add(event.getType());
        }
    }

    /**
     * Each tab click posts a MainEvent with the tab's index: 供货 1, 订单 2, 我的 3, 首页 0, which gives
     * the list [1, 2, 3, 0].
     */
    @Test
    public void tabHostShowsEachTabAndFollowsExtrasAndEvents() {
        MainActivity main = open(MainActivity.class);
        View decor = main.getWindow().getDecorView();
        shows(decor, "主流报价");
        TabEvents events = new TabEvents();
        // Registered after the activity opens, so events posted while opening are not recorded.
        EventBus.getDefault().register(events);
        click(tab(main, "供货"));
        shows(decor, "申请供货");
        assertFalse(visibleTexts(decor).contains("主流报价"));
        click(tab(main, "订单"));
        shows(decor, "待接单\n待发车");
        click(tab(main, "我的"));
        shows(decor, "登录/注册");
        click(tab(main, "首页"));
        shows(decor, "主流报价");
        assertEquals("[1, 2, 3, 0]", events.types.toString());

        // SelectMainTabEvent switches to tabs 1-3 only; RefreshDataEvent opens that order page
        EventBus.getDefault().post(new SelectMainTabEvent(0));
        settle(100);
        shows(decor, "主流报价");
        EventBus.getDefault().post(new SelectMainTabEvent(3));
        settle(100);
        shows(decor, "登录/注册");
        EventBus.getDefault().post(new RefreshDataEvent(3));
        settle(100);
        shows(decor, "待接单\n待发车");
        assertEquals(3, pager(decor).getCurrentItem());

        // Extras position 2 and type 4 open the order tab with the pager at item 4.
        Intent intent = new Intent();
        intent.putExtra("position", 2);
        intent.putExtra("type", 4);
        View orders = open(MainActivity.class, intent).getWindow().getDecorView();
        shows(orders, "待接单\n待发车");
        assertEquals(4, pager(orders).getCurrentItem());
    }

    /**
     * Twelve copies of the second mill, ids 201 to 212 named 测试钢厂1 to 测试钢厂12, push the list past
     * one page: 测试钢厂11 shows at first, and 12 shows only after a load more.
     */
    @Test
    public void homeListsPricesAndMillsWithFilterRefreshAndLoadMore() throws Exception {
        JSONArray mills = store("mills");
        for (int i = 1; i <= 12; i++) {
            // Cloned so each copy is a separate object in the backend's list.
            JSONObject m = (JSONObject) mills.getJSONObject(1).clone();
            m.put("id", 200 + i);
            m.put("steelMillName", "测试钢厂" + i);
            mills.add(m);
        }
        MainActivity main = openMain(new Intent());
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        shows(home, "主流报价\n更多 >\n重废\n亚鑫钢铁\n¥2850\n苏钢集团\n¥2900\n中废\n亚鑫钢铁\n¥2700", "全部钢厂\n铸造厂\n亚鑫钢铁\n山东省青岛市\n苏钢集团\n江苏省苏州市\n青岛铸造厂\n山东省青岛市", "测试钢厂11", "!测试钢厂12");

        SpringView spring = home.findViewById(R.id.spring_view);
        // false asks for the next page; the second pull finds none and toasts.
        pull(spring, false);
        shows(home, "测试钢厂11\n江苏省苏州市\n测试钢厂12");
        pull(spring, false);
        assertEquals("没有更多数据了", toast());

        // The casting filter keeps only the casting mill, whose millId 108 goes to the detail
        // screen.
        click(home.findViewById(R.id.zhuzaoTv));
        shows(home, "铸造厂\n青岛铸造厂\n山东省青岛市", "!江苏省苏州市");
        clickText(home, "青岛铸造厂");
        assertEquals("108", assertStarted(main, QuotationDetailActivity.class).getStringExtra("millId"));

        // the casting mill turns general: pull to refresh shows the empty text
        mills.getJSONObject(2).put("type", 1);
        // The change is made in the backend store, so only a new request sees it.
        pull(spring, true);
        shows(home, "暂无报价");
        click(home.findViewById(R.id.allTv));
        shows(home, "亚鑫钢铁\n山东省青岛市\n苏钢集团");
    }

    /**
     * Each card or link opens its screen with the mill id or material in the extras.
     */
    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        MainActivity main = openMain(new Intent());
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        click(home.findViewById(R.id.yaxin_cv));
        assertEquals("107", assertStarted(main, QuotationDetailActivity.class).getStringExtra("millId"));
        // base_cv also appears inside zlbj_recycler rows, so the match excludes views whose parent
        // is that recycler.
        click(find(home, v -> v.getId() == R.id.base_cv && v.getParent() != home.findViewById(R.id.zlbj_recycler)));
        assertEquals("1", assertStarted(main, QuotationDetailActivity.class).getStringExtra("millId"));
        clickText(home, "中废");
        assertEquals("中废", assertStarted(main, MoreZhuLiuBaojiaActivity.class).getStringExtra("type"));
        clickText(home, "更多 >");
        assertEquals("全部", assertStarted(main, MoreZhuLiuBaojiaActivity.class).getStringExtra("type"));

        BGABanner banner = home.findViewById(R.id.banner_guide_content);
        // The first banner image with a click listener opens the web screen with its page URL.
        click(find(banner, v -> v instanceof ImageView && v.hasOnClickListeners()));
        FastWebViewActivity web = openNext(main, FastWebViewActivity.class);
        shows(web.getWindow().getDecorView(), "供应商操作流程");
        assertEquals("https://manage.supplier.example/file/process/supplier.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Search needs a keyword, strips punctuation from it, and passes the keyword, start date, end
     * date and province as string extras.
     */
    @Test
    public void homeSearchCarriesKeywordAndDatesToPriceComparison() throws Exception {
        MainActivity main = openMain(new Intent());
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        TextView keyword = home.findViewById(R.id.search_et);
        click(home.findViewById(R.id.search_btn));
        assertEquals("关键字不能为空！", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        keyword.setText("重废，。!");
        // The typed 重废，。! comes back as 重废, so the field filters out those punctuation marks.
        assertEquals("重废", keyword.getText().toString());
        click(home.findViewById(R.id.search_btn));
        Intent intent = shadowOf(main).peekNextStartedActivity();
        String today = DateUtils.getToDay();
        // extras joins the four values with |, and the empty province leaves a trailing |.
        assertEquals("重废|" + today + "|" + today + "|", extras(intent, "param", "startDate", "endDate", "searchProvince"));
        PriceParityActivity prices = openNext(main, PriceParityActivity.class);
        shows(prices.getWindow().getDecorView(), "亚鑫钢铁");

        // yesterday: a range the seeded prices (executed today) are not in
        click(home.findViewById(R.id.yesterdayTv));
        // Yesterday sets the range from two days back to one day back and clears the keyword.
        assertEquals(DateUtils.getOldDate(-2) + " 至 " + DateUtils.getOldDate(-1), text(main, R.id.time));
        assertEquals("", keyword.getText().toString());
        keyword.setText("重废");
        click(home.findViewById(R.id.search_btn));
        prices = openNext(main, PriceParityActivity.class);
        shows(prices.getWindow().getDecorView(), "暂无数据，换个搜索内容或地区试试");

        // today, then the first day of last month from the date picker
        click(home.findViewById(R.id.todayTv));
        click(home.findViewById(R.id.time));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // < moves the picker to the previous month and 1 picks its first day, which also closes
        // the dialog.
        clickText(picker, "<");
        clickText(picker, "1");
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(first.getTime());
        assertEquals(day, text(main, R.id.time));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        keyword.setText("重废");
        click(home.findViewById(R.id.search_btn));
        // With one day picked, endDate stays empty, giving 重废|day||.
        assertEquals("重废|" + day + "||", extras(shadowOf(main).getNextStartedActivity(),
                "param", "startDate", "endDate", "searchProvince"));
    }

    /**
     * Chips fill the search box and filter prices; search and region changes reset paging.
     */
    @Test
    public void priceComparisonChipsSearchPagingAndRegion() throws Exception {
        String today = DateUtils.getToDay();
        Intent intent = new Intent();
        intent.putExtra("param", "重废");
        intent.putExtra("startDate", today);
        intent.putExtra("endDate", today);
        intent.putExtra("searchProvince", "");
        PriceParityActivity prices = open(PriceParityActivity.class, intent);
        View decor = prices.getWindow().getDecorView();
        shows(decor, "全部\n重废\n中废\n轻薄料\n生铁", "¥2850", "¥2900");

        clickText(decor, "中废");
        assertEquals("中废", text(prices, R.id.search_et));
        shows(decor, "¥2700", "!¥2850");
        // Load more on the 中废 results finds nothing further and toasts the no-data text.
        pull(prices.findViewById(R.id.spring_view), false);
        assertEquals("暂无数据，换个搜索内容或地区试试", toast());

        // a new search after a load-more starts again at page 1
        type(prices, R.id.search_et, "重废");
        click(prices, R.id.search_tv);
        shows(decor, "¥2900");

        // so does a region picked after a load-more
        pull(prices.findViewById(R.id.spring_view), false);
        click(prices, R.id.diqulayout);
        Intent pick = shadowOf(prices).peekNextStartedActivity();
        // The region picker is opened with type 5, and the province, city and area screens chain
        // until the area screen finishes.
        assertEquals(5, pick.getIntExtra("type", 0));
        SelectProvinceActivity province = openNext(prices, SelectProvinceActivity.class);
        clickText(province.getWindow().getDecorView(), "江苏省");
        SelectCityActivity city = openNext(province, SelectCityActivity.class);
        clickText(city.getWindow().getDecorView(), "苏州市");
        SelectAreaActivity area = openNext(city, SelectAreaActivity.class);
        clickText(area.getWindow().getDecorView(), "虎丘区");
        assertTrue(area.isFinishing());
        // Only the city name shows in the region field.
        assertEquals("苏州市", text(prices, R.id.diqu));
        shows(decor, "¥2900", "!¥2850");
        clickText(decor, "苏钢集团");
        assertEquals("1", assertStarted(prices, QuotationDetailActivity.class).getStringExtra("millId"));

        type(prices, R.id.search_et, "钢筋");
        click(prices, R.id.search_tv);
        shows(decor, "暂无数据，换个搜索内容或地区试试");
    }

    /**
     * The type extra picks the material: 全部 selects the 全部 chip, while a material name filters to
     * that material and leaves 全部 unselected.
     */
    @Test
    public void scrapPricesByMaterialWithChips() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("type", "全部");
        MoreZhuLiuBaojiaActivity more = open(MoreZhuLiuBaojiaActivity.class, intent);
        View decor = more.getWindow().getDecorView();
        shows(decor, "废钢成交价", "全部\n重废\n中废\n轻薄料\n生铁", "¥2850", "¥2700", "¥3200");
        assertTrue(chipSelected(decor, "全部"));
        clickText(decor, "重废");
        shows(decor, "¥2850", "¥2900", "!¥2700");
        clickText(decor, "苏钢集团");
        assertEquals("1", assertStarted(more, QuotationDetailActivity.class).getStringExtra("millId"));

        // opened from a mainstream card: the material name is the filter
        intent.putExtra("type", "生铁");
        decor = open(MoreZhuLiuBaojiaActivity.class, intent).getWindow().getDecorView();
        shows(decor, "青岛铸造厂", "¥3200", "!¥2850");
        assertFalse(chipSelected(decor, "全部"));
    }

    // ---- helpers ----

    /** The tab host as the launcher starts it, without the location permission request it makes. */
    static MainActivity openMain(Intent intent) {
        MainActivity main = open(MainActivity.class, intent);
        // Polls the shadow until its queue of started activities is empty, discarding each one.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop it
        }
        return main;
    }

    /** A JSONArray of the running backend's state. */
    JSONArray store(String name) throws Exception {
        // Reads the private store field of server, then the named field of that object; the
        // returned array is the backend's own list, so changes to it show in later responses.
        Field f = server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Field list = store.getClass().getDeclaredField(name);
        list.setAccessible(true);
        return (JSONArray) list.get(store);
    }

    /**
     * Joins the string extras for keys with |, and a missing extra appears as null; for example,
     * keys param and startDate with only param set give 重废|null.
     */
    static String extras(Intent intent, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            // A separator goes before a value only when the builder already holds text.
            out.append(out.length() == 0 ? "" : "|").append(intent.getStringExtra(key));
        }
        return out.toString();
    }

    /** A filter chip shows as selected in the highlight text colour. */
    static boolean chipSelected(View root, String name) {
        // Only item_name1 and item_name2 views are cast, so other views never reach the text
        // check.
        TextView chip = (TextView) find(root, v -> v.getId() == R.id.item_name1 || v.getId() == R.id.item_name2
                ? ((TextView) v).getText().toString().equals(name) : false);
        return chip.getCurrentTextColor() == ResourcesUtils.getColor(R.color.cFE5F04);
    }

    /** Waits until the screen shows every part and none marked "!" (answers come from the backend). */
    static String shows(View root, String... parts) {
        // idleUntil waits for all parts to hold, then the loop asserts each one, so a failure
        // names the part and dumps the screen text.
        idleUntil(() -> {
            String texts = visibleTexts(root);
            // The != acts as exclusive or: a plain part must be contained and a "!" part must not,
            // so "!¥2850" passes only when ¥2850 is absent.
            return Arrays.stream(parts).allMatch(p -> texts.contains(p.replaceFirst("^!", "")) != p.startsWith("!"));
        });
        String texts = visibleTexts(root);
        for (String part : parts) {
            assertTrue((part.startsWith("!") ? "shown: " : "missing: ") + part + " in\n" + texts,
                    texts.contains(part.replaceFirst("^!", "")) != part.startsWith("!"));
        }
        return texts;
    }

    static ViewPager pager(View root) {
        // Returns the first ViewPager that find reaches under root.
        return (ViewPager) find(root, v -> v instanceof ViewPager);
    }

    @Test
    public void homeSingleDayShowsThatDayOnly() throws Exception {
        // one day picked (endDate ""), the seeded prices (executed today) are not in it
        MainActivity main = openMain(new Intent());
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        click(home.findViewById(R.id.time));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(picker, "<");
        clickText(picker, "1");
        ((TextView) home.findViewById(R.id.search_et)).setText("重废");
        click(home.findViewById(R.id.search_btn));
        PriceParityActivity prices = openNext(main, PriceParityActivity.class);
        shows(prices.getWindow().getDecorView(), "暂无数据，换个搜索内容或地区试试", "!¥2850");
    }
}
