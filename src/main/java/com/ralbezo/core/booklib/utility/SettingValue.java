/*
 * Holds the operation identifiers the client puts into its server requests. Two forms appear. Bare
 * op names such as "userbindpushaccount" are what PushUtility.AccountBind passes to
 * SignUtility.GetRequestParams. The other form is ready-made query fragments of the form
 * "listtype=v5.<name>", one of which also carries "&cache=false". The values are plain data:
 * nothing here checks, encodes or sends them, and callers decide which form fits the request they
 * build.
 */
package com.ralbezo.core.booklib.utility;

/**
 * Every member is a public static final String initialised with a literal, so Java treats it as a
 * compile-time constant and copies it into each calling class. After a value changes, every class
 * that uses it must be recompiled. The field-name suffix does not reliably show the form:
 * navopname holds a listtype fragment, while getsplashinfooppara holds the bare name
 * "getsplashinfo". Some operations exist in both forms, such as bookdowndataopname and
 * bookdowndataoppara, or bookchapterdowninfoopname and bookchapterdowninfooppara, so check the
 * value before choosing one.
 */
public class SettingValue {

    //getinitsetting函数
    public static final String getinitsettingopname = "getinitsetting";

    //getphoneverifycode 短信验证码返回
    public static final String getphoneverifycodeopname = "getphoneverifycode";

    //userloginopname用户登陆接口
    public static final String userloginopname = "userlogin";
    //关注公众号
    public static final String gzhsubscribeinfoopname = "getgzhsubscribeinfo";

    //userbindinvitecodeopname 绑定邀请码接口
    public static final String userbindinvitecodeopname = "userbindinvitecode";
    /**
     * This value pairs with userbindinvitecodeopname above: that one is the bind action, and this
     * one reads the related info. Here the field name drops the "get" prefix that its value keeps.
     * Many getters in this class follow that pattern, but some keep the prefix in the name, such
     * as getinitsettingopname, getbookshelfdataopname, getappsettingopname and getrightfloatdata.
     * A search by field name can therefore miss a value, so search by the literal as well when
     * renaming or removing one.
     */
    public static final String bindinvitecodeinfoopname = "getbindinvitecodeinfo";

    //自动登陆
    public static final String userautologinopname = "userautologin";

    //getinviteindex 用户邀请首页
    public static final String inviteindexopname = "getinviteindex";
    //getrefereruserlogopname 用户邀请记录
    public static final String refereruserlogopname = "getrefereruserlog";

    //getrefererusergiftlogopname 用户邀请奖励记录
    public static final String refererusergiftlogopname = "getrefererusergiftlog";


    //getuserjackpotinfoopname 用户工资单
    public static final String userjackpotinfoopname = "getuserjackpotinfo";

    //禅道流水记录
    public static final String daibilogopname = "getdaibilog";

    //getexitadinfo 退出广告
    public static final String exitadinfoopname = "getexitadinfo";

    //getrightfloatdata 桌面浮动图标
    public static final String getrightfloatdata = "getrightfloatdata";

    //getuserrecommendbook 登陆后用户的推荐书籍
    public static final String userrecommendbookopname = "getuserrecommendbook";

    // getbookshelfdata 获取书架数据
    public static final String getbookshelfdataopname = "getbookshelfdata";

    // daibimoneyexchangeinfo 禅道对人民币的汇率（金额和禅道比例）
    public static final String daibimoneyexchangeinfoopname = "getdaibimoneyexchangeinfo";

    // getappsetting 获取APP设置参数，为APP启动做准备
    public static final String getappsettingopname = "getappsetting";

    // getappupdateinfo 获取APP升级信息
    public static final String appupdateinfoopname = "getappupdateinfo";

    // getbookclass 获取分类结果
    public static final String bookclassoppara = "listtype=v5.getbookclass";
    // getbookclassdata 获取分类数据结果（直接将分类结果和分类数据合并返回）
    public static final String bookclassdataoppara = "listtype=v5.getbookclassdata";

    // getuserupdateinfo 获取用户升级信息
    public static final String getuserupdateinfoopname = "getuserupdateinfo";

    // getsplashinfo 获取开屏广告信息
    public static final String getsplashinfooppara = "getsplashinfo";

    //getcapitalmoneylog 获取用户提现历史记录
    public static final String capitalmoneylogopname = "getcapitalmoneylog";

    //capitalmoneywithdrawdata 获取提现渠道接口
    public static final String capitalmoneywithdrawdataopname = "getcapitalmoneywithdrawdata";

    //getcapitalmoneywithdrawinfo 获取当前用户的可提现余额列表(微信、支付宝)
    public static final String capitalmoneywithdrawinfoopname = "getcapitalmoneywithdrawinfo";

    //userupdateinfo 用户修改红包提现信息
    public static final String userupdateinfoopname = "userupdateinfo";

    //getcapitalmoneywithdrawcoderesult 获取提现结果(微信提现)
    public static final String capitalmoneywithdrawcoderesultopname = "getcapitalmoneywithdrawcoderesult";

    //userreportreadtime 用户上传阅读时间
    public static final String userreportreadtimeopname = "userreportreadtime";

    //userreportreadchapter 用户上传阅读的章节ID
    public static final String userreportreadchapteropname = "userreportreadchapter";

    // getbookchapterdowninfo 获取需要下载的所有章节id(包括图片id)接口
    public static final String bookchapterdowninfoopname = "getbookchapterdowninfo";
    //getbookchapterdowninfo的v5版本
    public static final String bookchapterdowninfooppara = "listtype=v5.getbookchapterdowninfo";

    //getappkefuinfo 获取客服
    public static final String appkefuinfoopname = "getappkefuinfo";

    //getbookchapterlist 获取数据库存储某个书的章节列表
    public static final String bookchapterlistopname = "getbookchapterlist";

    //getbookchapterinfo 获取某个章节的数据
    public static final String bookchapterinfoopname = "getbookchapterinfo";

    //getappfacetofaceinfo 获取app面对面二维码
    public static final String appfacetofaceinfoopname = "getappfacetofaceinfo";

    //获取一个书籍的所有信息，包括其章节数据
    public static final String bookinfoopname = "getbookinfo";

    //commonpage通用接口封装
    public static final String commonopname = "commonpage";

    //获取导航列表getnav
    public static final String navopname = "listtype=v5.getnav";

    //rankdata通用接口封装
    public static final String bookrankdataoppara = "listtype=v5.getbookrankdata";

    //根据参数获取分类排行版列表getrank
    public static final String bookrankoppara = "listtype=v5.getbookrank";

    //bookdowndata通用接口封装
    public static final String bookdowndataoppara = "listtype=v5.getbookdowndata";

    //bookdowndata通用接口封装
    public static final String bookdowndataopname = "getbookdowndata";

    //usercenterdata 获取个人中心信息接口
    public static final String getusercenterdataoppara = "listtype=v5.getusercenterdata&cache=false";

    //获取书架推荐列表
    public static final String bookshelftopdataoppara = "listtype=v5.getbookshelftopdata";

    //书籍分页列表标签列表
    public static final String bookpageoppara = "listtype=v5.getbookpage";

    //书籍详情导读信息
    public static final String categoryoppara = "listtype=v5.getcategory";

    //获取书籍标签数据
    public static final String tagbooklistoppara = "listtype=v5.gettagbooklist";

    //获取书籍详情标签数据
    public static final String tagindexoppara = "listtype=v5.gettagindex";

    //获取福利、任务首页内容
    public static final String fuliindexoppara = "listtype=v5.getfuliindex";

    //获取搜索热搜、推荐数据
    public static final String booksearchoppara = "listtype=v5.getbooksearch";

    //获取搜索结果
    public static final String booksearchresultoppara = "listtype=v5.getbooksearchresult";

    //获取用户签到返回结果
    public static final String userqiandaoresultopname = "getuserqiandaoresult";

    //获取用户公众号关注任务
    public static final String usergzhtaskopname = "getusergzhtask";

    //用户禅道兑换
    public static final String userdaibiexchangeopname = "userdaibiexchange";

    //用户意见反馈接口
    public static final String userfeedbackopname = "userfeedback";

    //用户绑定银行卡
    public static final String userbindbankinfoopname = "userbindbankinfo";

    //用户绑定推送token
    public static final String userbindpushaccountopname = "userbindpushaccount";

    //用户上传数据
    public static final String reportactionopname = "reportaction";

    //上传广告行为上报
    public static final String reportadactionopname = "reportadaction";

    //上传广告点击上报
    public static final String reportadclickopname = "reportadclick";

    //上传通知展示上报
    public static final String reportnotifydisplayopname = "reportnotifydisplay";

    //上传通知点击上报
    public static final String reportnotifyclickopname = "reportnotifyclick";
}
