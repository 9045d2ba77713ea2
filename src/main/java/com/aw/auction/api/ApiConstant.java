/*
 * Central table of server addresses: web page addresses, most tagged with a launch-time v
 * parameter, and API endpoint addresses mostly under one aw-api prefix, with a few on other paths
 * or hosts. Being interface fields, all are public static final; the literal-only ones are
 * compile-time constants inlined into callers, while those using System.currentTimeMillis() are
 * computed once when the interface is first initialized.
 */
package com.aw.auction.api;

/**
 * Callers read these as ApiConstant.NAME or by implementing the interface; no instance is ever
 * needed.
 */
public interface ApiConstant {
    /**
     * A compile-time constant, so any branch on it in other classes is fixed when they are
     * compiled, not at run time.
     */
    boolean isDug = false;

    /**
     * Six page addresses in a fixed order: index, mall, community, mine, publish and message
     * index. Each timestamp is read separately while the array is built, so entries may differ
     * slightly, but none change until the process ends.
     */
    String[] WEB_URL_LIST = {"https://api.bidhall.example/" + "index.html?v=" + System.currentTimeMillis(),
            "https://api.bidhall.example/" + "view/mall/mall.html?v=" + System.currentTimeMillis(),
            "https://api.bidhall.example/" + "view/community/community.html?v=" + System.currentTimeMillis(),
            "https://api.bidhall.example/" + "view/mine/mine.html?v=" + System.currentTimeMillis(),
            "https://api.bidhall.example/" + "view/community/publish.html?v=" + System.currentTimeMillis(),
            "https://api.bidhall.example/" + "view/Msg/index.html?v=" + System.currentTimeMillis(),

    };

    /**
     * Base for the WEB_* page constants below; WEB_URL_LIST repeats the same host literal rather
     * than referring to this.
     */
    String WEB_URL = "https://api.bidhall.example/";
    /**
     * Same host as WEB_URL; the endpoint constants further down spell out their prefix literally
     * instead of building on this one.
     */
    String API_BASE_URL = "https://api.bidhall.example/";

    /**
     * Not a compile-time constant: the v value is the time the interface was initialized, e.g. if
     * that happened at millisecond T, every read in that process sees ?v=T.
     */
    String WEB_MESSAGE = WEB_URL + "/view/Msg/index.html?v=" + System.currentTimeMillis();
    String WEB_HOME = WEB_URL + "/index.html?v=" + System.currentTimeMillis();
    String WEB_SHOP = WEB_URL + "/view/mall/mall.html?v=" + System.currentTimeMillis();

    String WEB_MINE = WEB_URL + "/view/mine/mine.html?v=" + System.currentTimeMillis();

    String WEB_REGISTER_INFO = WEB_URL + "/view/signin/qualifications.html?v=" + System.currentTimeMillis();

    /**
     * The five Collection pages differ only in their page name; each carries its own v read at
     * initialization.
     */
    String WEB_COLLECT_AUCTION = WEB_URL + "/view/Collection/lotCollect.html?v=" + System.currentTimeMillis();

    String WEB_COLLECT_GOODS = WEB_URL + "/view/Collection/goodsCollect.html?v=" + System.currentTimeMillis();

    String WEB_COLLECT_ARTICLE = WEB_URL + "/view/Collection/articleCollect.html?v=" + System.currentTimeMillis();

    String WEB_COLLECT_USER = WEB_URL + "/view/Collection/userCollect.html?v=" + System.currentTimeMillis();

    String WEB_COLLECT_SHOPS = WEB_URL + "/view/Collection/storeCollect.html?v=" + System.currentTimeMillis();

    /**
     * Unlike WEB_URL this has no trailing slash, so anything appended must start with its own '/'.
     */
    String SHARE_WEB_URL = "https://api.bidhall.example";
    /**
     * The only endpoint here on the search host rather than the main one.
     */
    String API_SEARCH_HOT = "https://search.bidhall.example/squery/topSearch";

    /**
     * The search page constants end with an open searchKey= parameter and carry no v value; the
     * caller's key is appended directly as that parameter's value.
     */
    String WEB_SEARCH_GOODS = WEB_URL + "/view/search/searchGoods.html?searchKey=";

    /**
     * Both rules constants point to the same page and differ only in id; each ends with an open p=
     * parameter for the caller to complete.
     */
    String WEB_SERVICE_AGREEMENT_JA = WEB_URL + "/view/Auction/theRules.html?id=1&p=";

    String WEB_PRIVACY_POLICY_JA = WEB_URL + "/view/Auction/theRules.html?id=7&p=";

    String WEB_SEARCH_AUCTION = WEB_URL + "/view/search/searchAuction.html?searchKey=";

    /**
     * Shop goods search uses the searchWares page, not searchGoods, which WEB_SEARCH_GOODS holds.
     */
    String WEB_SEARCH_SHOP = WEB_URL + "/view/search/searchWares.html?searchKey=";

    String WEB_SEARCH_COMMUNITY = WEB_URL + "/view/search/searchCommunity.html?searchKey=";

    String WEB_SEARCH_USER = WEB_URL + "/view/search/searchUser.html?searchKey=";

    /**
     * 注册接口
     */
    String API_REGISTER = "https://api.bidhall.example/aw-api" + "/member/regis";

    /**
     * 登录接口
     *
     */
    String API_LOGIN = "https://api.bidhall.example/aw-api" + "/member/login.pw";

    /**
     * 登出接口
     *
     */
    String API_LOGOUT = "https://api.bidhall.example/aw-api" + "/member/logout";

    /**
     * 第三方登录接口
     *
     */
    String API_LOGIN_THIRD = "https://api.bidhall.example/aw-api" + "/member/login.thirt";
    /**
     * 版本信息接口
     *
     */
    String API_UPDATE = "https://api.bidhall.example/v3/app/ver.jsp";
    /**
     * 应用版本接口
     *
     */
    String API_APP_UPDATE = "https://api.bidhall.example/aw-api" + "/param/app.ver?type=1";
    /**
     *
     * 忘记密码接口
     */
    String API_FORGET_PASSWORD = "https://api.bidhall.example/aw-api" + "/member/forgot.password";
    /**
     * 第三方绑定检测接口
     *
     */
    String API_CHECK_THIRDPARTY = "https://api.bidhall.example/aw-api" + "/member/login.bind.his";
    /**
     * 用户名重复检测
     *
     */
    String API_CHECK_NAME = "https://api.bidhall.example/aw-api" + "/member/login.check.name";

    /**
     * 第三方ID绑定接口
     *
     */
    String API_BIND_THIRDPARTY_ID = "https://api.bidhall.example/aw-api" + "/member/binding.thirtid";

    /**
     * 第三方ID解绑接口
     *
     */
    String API_UNBIND_THIRDPARTY_ID = "https://api.bidhall.example/aw-api" + "/member/unbind";


    /**
     * 首页菜单列表
     *
     */
    String API_HOME_MENU = "https://api.bidhall.example/aw-api" + "/tb-menu/list";

    /**
     * Base that ShopHomeAdapter and ShoppingListAdapter prepend to the first element of a
     * product's JSON image list; its trailing '/' makes that element a path under pic/.
     */
    String IMG_URL_AUCTION = "https://img.bidhall.example/pic/";

    /**
     * OSS服务TOKEN
     *
     */
    String API_OSS_TOKEN = "https://api.bidhall.example/aw-api" + "/member/get.oss";

    /**
     * 消息中心
     *
     */
    String API_MESSAGE_CENTER = "https://api.bidhall.example/aw-api" + "/other/msg.center";

    /**
     * 消息中心提示
     *
     */
    String API_MESSAGE_HINT = "https://api.bidhall.example/aw-api" + "/other/msg.count";

    /**
     * 用户详细信息
     *
     */
    String API_USER_INFO = "https://api.bidhall.example/aw-api" + "/member/user.info";


    /**
     * 重置密码接口
     *
     */
    String API_REVISE_PASSWORD = "https://api.bidhall.example/aw-api" + "/member/reset.password";


    /**
     * 获取竞拍组列表
     *
     */
    String API_AUCTION_GROUP = "https://api.bidhall.example/aw-api" + "/xpai-item/group.list";


    /**
     * 获取竞拍列表
     *
     */
    String API_GROUPS_LIST = "https://api.bidhall.example/aw-api" + "/xpai-item/list";


    /**
     * 获取公司最新修订时间
     *
     */
    String API_APPOINTMENT_TIME_COMPANY = "https://api.bidhall.example/aw-api" + "/mem-appointment-info/normal.info";

    /**
     * 获取预展最新修订时间
     *
     */
    String API_APPOINTMENT_TIME_PREVIEW = "https://api.bidhall.example/aw-api" + "/mem-appointment-info/preview.info";

    /**
     * 获取商城列表
     *
     */
    String API_SHOPS_LIST = "https://api.bidhall.example/aw-api" + "/shop-info/list";

    /**
     * 获取店铺分类列表
     *
     */
    String API_SHOP_CATEGORY = "https://api.bidhall.example/aw-api" + "/shop-product-category/list";

    /**
     * 获取商店商品列表
     *
     */
    String API_SHOP_LIST = "https://api.bidhall.example/aw-api" + "/shop-product/list";

    /**
     * 获取商品详情
     *
     */
    String API_SHOP_DETAILS = "https://api.bidhall.example/aw-api" + "/shop-product/info";

    /**
     * 获取商店信息
     *
     */
    String API_SHOP_INFO = "https://api.bidhall.example/aw-api" + "/shop-info/info";

    /**
     * 获取地址列表
     *
     */
    String API_ADDRESS_LIST = "https://api.bidhall.example/aw-api" + "/mem-address/list";

    /**
     * 分享视频地址接口
     *
     */
    String API_VIDEO_PLAY = "https://api.bidhall.example/aw-api" + "/aw-bbs/video.url";

    /**
     * 收藏列表
     *
     */
    String API_COLLECT_LIST = "https://api.bidhall.example/aw-api" + "/aw-collect/me.list";

    /**
     * 分享讨论区 获取分类
     */
    String API_BBS_SORT_LIST = "https://api.bidhall.example/aw-api" + "/aw-bbs-category/list";

    /**
     * 分享讨论区
     *
     */
    String API_BBS_LIST = "https://api.bidhall.example/aw-api" + "/aw-bbs/bbs.data";

    /**
     * 话题列表
     *
     */
    String API_TALK_LIST = "https://api.bidhall.example/aw-api" + "//topic/list";

    /**
     * 分享讨论详情
     *
     */
    String API_BBS_COMMENT = "https://api.bidhall.example/aw-api" + "/aw-comment/comm.data";

    /**
     * 分享评论接口
     *
     */
    String API_BBS_COMMENT_CREATE = "https://api.bidhall.example/aw-api" + "/aw-comment/comm.create";

    /**
     * 创建分享
     *
     */
    String API_BBS_CREATE = "https://api.bidhall.example/aw-api" + "/aw-bbs/bbs.create";

    /**
     * 收藏贴子
     *
     */
    String API_BBS_COLLECT_CREATE = "https://api.bidhall.example/aw-api" + "/aw-collect/create";

    /**
     * 收藏贴子取消
     *
     */
    String API_BBS_COLLECT_CANCEL = "https://api.bidhall.example/aw-api" + "/aw-collect/cancel";

    /**
     * 点赞分享
     *
     */
    String API_BBS_SUPP_CREATE = "https://api.bidhall.example/aw-api" + "/aw-support/supp.create";

    /**
     * 点赞取消
     *
     */
    String API_BBS_SUPP_CANCEL = "https://api.bidhall.example/aw-api" + "/aw-support/supp.cancel";

    /**
     * 用户自定义信息
     *
     */
    String API_BBS_CENTER_INFO = "https://api.bidhall.example/aw-api" + "/aw-fans/user.data";

    /**
     * 用户关注
     *
     */
    String API_ATTENTION_CREATE = "https://api.bidhall.example/aw-api" + "/aw-fans/create";

    /**
     * 取消关注
     *
     */
    String API_ATTENTION_CANCEL = "https://api.bidhall.example/aw-api" + "/aw-fans/cancel";

    /**
     * 添加地址
     *
     */
    String API_ADDRESS_CREATE = "https://api.bidhall.example/aw-api" + "/mem-address/create";


    /**
     * 修改地址
     *
     */
    String API_ADDRESS_UPDATE = "https://api.bidhall.example/aw-api" + "/mem-address/update";

    /**
     * 获取直播地址
     *
     */
    String API_AUCTION_LIVE = "https://api.bidhall.example/aw-api" + "/live-video/path";

    /**
     * 获取竞拍组列表 历史记录
     *
     */
    String API_HOME_GROUPS_HISTORY = "https://api.bidhall.example/aw-api" + "/xpai-group/groups.history";

    /**
     * 获取竞拍组列表
     *
     */
    String API_HOME_GROUPS_SHOW = "https://api.bidhall.example/aw-api" + "/xpai-group/groups.show";

    /**
     * 获取竞拍详情
     *
     */
    String API_GOODS_DETAILS = "https://api.bidhall.example/aw-api" + "/xpai-item/info";

    /**
     * 商品价格出价
     *
     */
    String API_BID_PRICE = "https://api.bidhall.example/aw-api" + "/xpai-item/bid";


    /**
     * 立即购买接口
     *
     */
    String API_AUCTION_BUY = "https://api.bidhall.example/aw-api" + "/xpai-item/buy";


    /**
     * Like API_UPDATE, this sits under the v3 path rather than the aw-api prefix used by most
     * endpoints.
     */
    String API_UPLOAD_SUCCESS = "https://api.bidhall.example/v3/wptools/uped.jsp";

    /**
     * Two literals joined by '+', so the compiler folds them into one constant and callers hold
     * the joined value inlined; changing it means recompiling those callers.
     */
    String API_AW_OSS = "https://api.bidhall.example/aw-api" + "/yun-upload/oss/key";


}
