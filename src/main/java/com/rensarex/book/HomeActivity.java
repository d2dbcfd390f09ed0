/*
 * Runs the main screen: six tab views in mTabs are paired by position with six fragments, and a
 * tab click, a sticky TabChangeMessage event or a changetab broadcast each set index, then call
 * tabSelected to repaint icons and label colors and selectedFragment to swap the visible fragment.
 * Only the first two fragments are attached up front; the others are added the first time they are
 * chosen. The first window focus runs initData, which requests app settings and opens the start
 * tab read from LocalData, and every focus gain posts a message that replays any operation the
 * application is holding. The back key asks for exit-ad info when the network is up, and otherwise
 * needs two presses within two seconds.
 */
package com.rensarex.book;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralbezo.core.base.BaseMvpActivity;
import com.ralbezo.core.base.CommandHelper;
import com.ralbezo.core.base.CustumApplication;
import com.ralbezo.core.booklib.activity.ExitActivity;
import com.ralbezo.core.booklib.bean.AppNotifyInfo;
import com.ralbezo.core.booklib.bean.AppSettingBean;
import com.ralbezo.core.booklib.bean.BaseObjectBean;
import com.ralbezo.core.booklib.bean.BookShelfTopRecom;
import com.ralbezo.core.booklib.bean.ExitAdInfo;
import com.ralbezo.core.booklib.contract.AppSettingContract;
import com.ralbezo.core.booklib.contract.ExitAdInfoContract;
import com.ralbezo.core.booklib.fragment.BookShelfFragment;
import com.ralbezo.core.booklib.fragment.BookStoreFragment;
import com.ralbezo.core.booklib.fragment.DiscoverFragment;
import com.ralbezo.core.booklib.fragment.FuLiFragment;
import com.ralbezo.core.booklib.fragment.FuLiWebViewFragment;
import com.ralbezo.core.booklib.fragment.UserFragment;
import com.ralbezo.core.booklib.message.TabChangeMessage;
import com.ralbezo.core.booklib.presenter.AppSettingPresenter;
import com.ralbezo.core.booklib.presenter.ExitAdInfoPresenter;
import com.ralbezo.core.booklib.presenter.MultiPresenter;
import com.ralbezo.core.booklib.receiver.PushReceiver;
import com.ralbezo.core.booklib.utility.CustomToAst;
import com.ralbezo.core.booklib.utility.FastClickUtility;
import com.ralbezo.core.booklib.utility.LeDuUtility;
import com.ralbezo.core.booklib.utility.NetUtility;
import com.ralbezo.core.booklib.utility.SettingValue;
import com.ralbezo.core.booklib.utility.SignUtility;
import com.ralbezo.core.booklib.utility.StringUtility;
import com.ralbezo.core.booklib.utility.TurnToActivityUtility;
import com.ralbezo.core.booklib.utility.db.LocalData;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeActivity extends BaseMvpActivity<MultiPresenter> implements View.OnClickListener, ExitAdInfoContract.View, AppSettingContract.View {

    private BookShelfFragment bookshelffragment;
    private BookStoreFragment bookstorefragment;
    private DiscoverFragment discoverfragment;
    private FuLiFragment fulifragment;
    private FuLiWebViewFragment fuliwebviewfragment;
    private UserFragment userfragment;
    /**
     * Makes initData run on the first window focus only; onWindowFocusChanged clears it.
     */
    private Boolean isload = true;
    /**
     * Filled in dealAfterInitView in the same order as mTabs, so one 0-based position picks both a
     * tab view and its fragment.
     */
    private Fragment[] fragments;
    /**
     * Target position, 0 to 5; selectedFragment compares it with currentTabIndex and then copies
     * it there.
     */
    private int index = 0;
    /**
     * Position of the fragment now shown; it starts at 0 because dealAfterInitView leaves
     * bookshelffragment visible.
     */
    private int currentTabIndex;
    private LinearLayout[] mTabs = new LinearLayout[6];
    //退出
    private long firstTime = 0;
    private CustumApplication application = null;
    private CommandHelper helper = null;
    private ExitAdInfo exitinfo = null;

    //退出广告
    private ExitAdInfoPresenter exitAdInfoPresenter;
    private AppSettingPresenter appSettingPresenter;
    /**
     * Allows one exit screen per exit flow: cleared once an exit screen is launched, set again
     * only by the unexitapp broadcast.
     */
    private boolean isexit = true;
    /**
     * Audit flag from app settings; "false" or "0" shows the fifth tab.
     */
    private String isaudit = "false";

    /**
     * Out-of-range indexes are dropped before they can overrun mTabs or fragments.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void TabChangeMessage(TabChangeMessage message) {
        if (message.index < 0 || message.index >= mTabs.length) {
            return;
        }
        index = message.index;
        // tabSelected counts from 1, so position 2 highlights tab 3.
        tabSelected(index + 1);
        selectedFragment();
    }

    @Override
    public void BeforeLayoutId() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onClick(View view) {
        // Each tab id gives a 0-based position and its 1-based highlight; an unknown id leaves
        // index unchanged, so selectedFragment only re-marks the current tab.
        switch (view.getId()) {
            case R.id.Tab_BookShelf:
                index = 0;
                tabSelected(1);
                break;
            case R.id.Tab_BookStore:
                index = 1;
                tabSelected(2);
                break;
            case R.id.Tab_Discover:
                index = 2;
                tabSelected(3);
                break;
            case R.id.Tab_Fuli:
                index = 3;
                tabSelected(4);
                break;
            case R.id.Tab_FuliWebView:
                index = 4;
                tabSelected(5);
                break;
            case R.id.Tab_User:
                index = 5;
                tabSelected(6);
                break;
            default:
                break;
        }
        selectedFragment();
    }

    /**
     * With index equal to currentTabIndex no transaction is made and only the selected state of
     * the tab views is refreshed. Example: going from bookshelf (0) to discover (2), fragment 0 is
     * hidden, discoverfragment is added and shown, mTabs[2] becomes selected and currentTabIndex
     * becomes 2.
     */
    private void selectedFragment() {
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            // Prevents adding a fragment twice; bookshelf and bookstore were already added in
            // dealAfterInitView.
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /*******************************************************************************
     * 功    能 ：切换标签
     * 参    数 ：nIndex=要切换到的标签索引，从1开始，0为无标签选中状态
     * 返 回 值 ：无
     *******************************************************************************/
    private void tabSelected(int nIndex) {
        // Each tab view must hold a RelativeLayout whose first child is an ImageView, plus a
        // TextView as its second child; any other layout throws, which is only logged and can
        // leave the tabs partly repainted.
        try {
            int[] tabsImageIds;
            int[] tabsImageIdsOn;
            // Both arrays follow mTabs order; positions 3 and 4 use the same images.
            tabsImageIds = new int[]{R.mipmap.tab_bookshelf,
                    R.mipmap.tab_bookstore,
                    R.mipmap.tab_fx_n,
                    R.mipmap.tab_fl_n,
                    R.mipmap.tab_fl_n,
                    R.mipmap.tab_user};
            tabsImageIdsOn = new int[]{R.mipmap.tab_bookshelf_on,
                    R.mipmap.tab_bookstore_on,
                    R.mipmap.tab_fx_s,
                    R.mipmap.tab_fl_s,
                    R.mipmap.tab_fl_s,
                    R.mipmap.tab_user_on};
            // Counts 1 to 6 so i compares directly with nIndex; an nIndex of 0 or beyond 6 leaves
            // every tab in the unselected look.
            for (int i = 1; i <= mTabs.length; i++) {
                ImageView img = (ImageView) ((RelativeLayout) mTabs[i - 1].getChildAt(0)).getChildAt(0);
                TextView txt = (TextView) mTabs[i - 1].getChildAt(1);
                if (i != nIndex) {
                    img.setBackgroundResource(tabsImageIds[i - 1]);
                    txt.setTextColor(getResources().getColor(R.color.color_888888));
                } else {
                    img.setBackgroundResource(tabsImageIdsOn[i - 1]);
                    txt.setTextColor(getResources().getColor(R.color.color_f96d13));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in dealBeforeInitView, together with the EventBus
        // subscription.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected MultiPresenter createPresenter() {
        // The two child presenters are also kept in fields so getappsetting and getexitadinfo can
        // call them directly.
        MultiPresenter mMultiPresenter = new MultiPresenter(this);
        exitAdInfoPresenter = new ExitAdInfoPresenter();
        appSettingPresenter = new AppSettingPresenter();
        mMultiPresenter.addPresenter(exitAdInfoPresenter);
        mMultiPresenter.addPresenter(appSettingPresenter);
        return mMultiPresenter;
    }

    @Override
    public void dealBeforeInitView() {
        application = (CustumApplication) getApplication();
        helper = new CommandHelper(this, null);
        // 动态注册接收广播
        IntentFilter filter = new IntentFilter();
        // RECEIVER_NOT_EXPORTED limits these actions to broadcasts sent from this app.
        filter.addAction("android.intent.action.index.changetab");
        filter.addAction("android.intent.action.exitapp");
        filter.addAction("android.intent.action.unexitapp");
        this.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // The stored start tab is only applied later, in initData.
        index = LocalData.getInstance(this).getOpenIndex();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initView() {
        mTabs[0] = findViewById(R.id.Tab_BookShelf);
        mTabs[1] = findViewById(R.id.Tab_BookStore);
        mTabs[2] = findViewById(R.id.Tab_Discover);
        mTabs[3] = findViewById(R.id.Tab_Fuli);
        mTabs[4] = findViewById(R.id.Tab_FuliWebView);
        mTabs[5] = findViewById(R.id.Tab_User);
        // Discover and the fourth tab depend on application checks; the fifth tab's visibility is
        // decided later by onSuccessAppSetting.
        if (application.HasDiscover(this)) {
            mTabs[2].setVisibility(View.VISIBLE);
        } else {
            mTabs[2].setVisibility(View.GONE);
        }
        if (application.HasFuLi(this)) {
            mTabs[3].setVisibility(View.VISIBLE);
        } else {
            mTabs[3].setVisibility(View.GONE);
        }
        mTabs[0].setOnClickListener(this);
        mTabs[1].setOnClickListener(this);
        mTabs[2].setOnClickListener(this);
        mTabs[3].setOnClickListener(this);
        mTabs[4].setOnClickListener(this);
        mTabs[5].setOnClickListener(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void dealAfterInitView() {
        bookshelffragment = new BookShelfFragment();
        bookstorefragment = new BookStoreFragment();
        discoverfragment = new DiscoverFragment();
        fulifragment = new FuLiFragment(false);
        fuliwebviewfragment = new FuLiWebViewFragment();
        userfragment = new UserFragment();
        fragments = new Fragment[]{bookshelffragment, bookstorefragment, discoverfragment, fulifragment, fuliwebviewfragment, userfragment};
        // Bookstore is added hidden so that bookshelf is the one shown; the remaining fragments
        // are added by selectedFragment when first selected.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, bookshelffragment).add(R.id.fragment_container, bookstorefragment).hide(bookstorefragment).commit();
        mTabs[0].setSelected(true);
    }

    @Override
    protected void initData() {
        // The settings request goes out before the start tab is applied; its reply arrives later
        // through onSuccessAppSetting.
        getappsetting();
        tabSelected(index + 1);
        selectedFragment();
    }

    private void getappsetting() {
        Boolean isPost = false;
        // The settings request is built as a non-POST request for the named operation.
        String json = SignUtility.GetRequestParams(this, isPost, SettingValue.getappsettingopname, null);
        appSettingPresenter.getappsetting(this, isPost, json);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Online, every back press requests exit-ad info and consumes the key; the exit screen
        // opens from onSuccessExitAdInfo. Offline, a second press within 2000 ms finishes the
        // activity. Example: presses at 10,000 and 11,500 ms differ by 1,500, so it finishes; a
        // press at 13,000 after one at 10,000 differs by 3,000 and only shows the hint again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (NetUtility.isNetworkAvailable(this)) {
                getexitadinfo();
                return true;
            } else {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                    CustomToAst.ShowToast(this, "再次点击返回键退出");//提示用户
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else { //如果两次按键时间间隔小于2秒，则退出
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
     * 处理推荐消息
     * */
    private void HandleOP() {
        // A stored recommendation runs first, then the op and oppara pair held by the application;
        // each is cleared after being passed to helper so the next focus gain does not run it
        // again.
        if (application.getUserRecom() != null) {
            helper.HandleOp(application.getUserRecom());
            application.setUserRecom(null);
        }
        // An op of "" or "none", in any case, means there is nothing to run.
        if (application.getOp().equalsIgnoreCase("")) {
            return;
        } else if (application.getOp().equalsIgnoreCase("none")) {
            return;
        }
        BookShelfTopRecom recom = new BookShelfTopRecom();
        recom.setRecomOp(application.getOp());
        recom.setOpPara(application.getOppara());
        application.setOp("");
        application.setOppara("");
        helper.HandleOp(recom);
    }

    /**
     * Runs HandleOP for the message posted on each focus gain; other what values are ignored.
     */
    private Handler callback = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10000024) {
                HandleOP();
            }
        }
    };

    /**
     * changetab moves to the tab in the "index" extra, 3 if missing, and ignores values outside 0
     * to 5; exitapp closes this activity; unexitapp sets isexit again so a later back press can
     * open an exit screen.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("android.intent.action.index.changetab")) {
                int tab = intent.getIntExtra("index", 3);
                if (tab >= 0 && tab < mTabs.length) {
                    index = tab;
                    tabSelected(index + 1);
                    selectedFragment();
                }
            } else if (intent.getAction().equalsIgnoreCase("android.intent.action.exitapp")) {
                finish();
            } else if (intent.getAction().equalsIgnoreCase("android.intent.action.unexitapp")) {
                isexit = true;
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // isload stops initData from running again when focus returns.
            if (isload) {
                isload = false;
                initData();
            }
            callback.sendEmptyMessage(10000024);
            // Stores the display size in the application only when it is wider than the stored
            // one, so the stored width can only grow.
            Rect frame = new Rect();
            getWindowManager().getDefaultDisplay().getRectSize(frame);
            Rect main = application.getScreen();
            if (frame.width() > main.width()) {
                application.setScreen(frame);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onSuccessExitAdInfo(BaseObjectBean<ExitAdInfo> exitAdInfoBaseObjectBean) {
        // A code of 0 with data opens the exit screen through helper using that info; any other
        // code, or no data, opens ExitActivity directly. Either way isexit then blocks more exit
        // screens until unexitapp arrives; a null reply does nothing.
        if (exitAdInfoBaseObjectBean != null) {
            if (exitAdInfoBaseObjectBean.getCode() == 0 && exitAdInfoBaseObjectBean.getData() != null) {
                exitinfo = exitAdInfoBaseObjectBean.getData();
                if (isexit) {
                    helper.ToExitActivity(exitinfo);
                    isexit = false;
                }
            } else {
                if (isexit) {
                    TurnToActivityUtility.turnToActivty(this, new Intent(), ExitActivity.class);
                    isexit = false;
                }
            }
        }
    }

    @Override
    public void onSuccessAppSetting(BaseObjectBean<AppSettingBean> appSettingBeanBaseObjectBean) {
        // A code-0 reply saves the URL from the settings into the application, then shows the
        // fifth tab for isaudit "false" or "0", case ignored, and hides it for any other value.
        if (appSettingBeanBaseObjectBean != null && appSettingBeanBaseObjectBean.getCode() == 0) {
            isaudit = appSettingBeanBaseObjectBean.getData().getIsaudit();
            application.setFuliurl(appSettingBeanBaseObjectBean.getData().getAppplussetting().getQd095fuliurl());
            if (isaudit.equalsIgnoreCase("false") || isaudit.equalsIgnoreCase("0")) {
                mTabs[4].setVisibility(View.VISIBLE);
            } else {
                mTabs[4].setVisibility(View.GONE);
            }
        }
    }

    private void getexitadinfo() {
        // Presses that FastClickUtility judges too close together send no request.
        if (FastClickUtility.isFastDoubleClick()) {
            return;
        }
        Boolean isPost = true;
        String json = SignUtility.GetRequestParams(this, isPost, SettingValue.exitadinfoopname, null);
        exitAdInfoPresenter.getexitadinfo(this, isPost, json);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a link delivered to the running activity: a query starting with content= goes to
        // InitHuaWeiNotify, otherwise op and oppara are read from &-separated pairs and run
        // through helper when op is not empty. Example: a query op=x&oppara=y builds a
        // BookShelfTopRecom with op x and para y.
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        System.out.println("scheme:" + scheme);
        if (uri != null) {
            String query = uri.getQuery();
            if (StringUtility.isNotNull(query)) {
                // The rest of the query after content= is taken as it is, with no decoding here;
                // any other query gives an empty content and falls to the op branch.
                String content = query.startsWith("content=") ? query.substring("content=".length()) : "";
                if (StringUtility.isNotNull(content)) {
                    InitHuaWeiNotify(content);
                } else {
                    HashMap<String, String> map = LeDuUtility.GetPara(query, "&");
                    String op = LeDuUtility.GetParaValue(map, "op", "");
                    String oppara = LeDuUtility.GetParaValue(map, "oppara", "");
                    if (StringUtility.isNotNull(op)) {
                        BookShelfTopRecom recom = new BookShelfTopRecom(op, oppara);
                        helper.HandleOp(recom);
                    }
                }

            }

        }
    }

    /**
     * When the JSON has a "data" member, that string replaces the payload before it is parsed into
     * AppNotifyInfo. A pushType of "1" is handled as a notification message, and anything else as
     * a pass-through message; errors are only logged.
     */
    private void InitHuaWeiNotify(String data) {
        PushReceiver receiver = new PushReceiver();
        AppNotifyInfo appnotifyinfo;
        try {
            JSONObject p = new JSONObject(data);
            if (p.has("data")) {
                data = p.getString("data");
            }
            appnotifyinfo = com.alibaba.fastjson.JSONObject.parseObject(data, AppNotifyInfo.class);
            if (appnotifyinfo.getPushType().equalsIgnoreCase("1")) {
                receiver.HandleNotificationMessage(this, data);
            } else {
                receiver.HandlePassThrougMessage(this, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
