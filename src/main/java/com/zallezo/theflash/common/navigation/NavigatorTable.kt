/*
 * Holds the string keys for the app's fragment destinations, grouped in the nested Fragment object
 * so that callers write NavigatorTable.Fragment.NAME. Each value is the PascalCase form of its
 * constant name; for example, MY_ORDER_FRAGMENT is "MyOrderFragment". All entries are const val,
 * so each string is inlined at compile time into the code that uses it.
 */
package com.zallezo.theflash.common.navigation

/**
 * Has no state of its own; it only serves as the outer namespace for the Fragment group.
 */
object NavigatorTable {

    //fragment
    object Fragment {

        //我的页面
        const val MINE_FRAGMENT = "MineFragment"

        //订单页面
        const val MY_ORDER_FRAGMENT = "MyOrderFragment"

        //我的礼品
        const val MY_GIFT_FRAGMENT = "MyGiftFragment"

        //我的车库
        const val MY_CAR_GARAGE_FRAGMENT = "MyCarGarageFragment"

        /**
         * Has no description comment; as with every entry, the value is the constant name written
         * in PascalCase.
         */
        const val CAR_ENTRANCE_FRAGMENT = "CarEntranceFragment"

        //车辆管理
        const val CAR_MANAGER_FRAGMENT = "CarManagerFragment"

        //车辆信息
        const val CAR_INFO_FRAGMENT = "CarInfoFragment"

        //订单详情
        const val ORDER_DETAIL_FRAGMENT = "OrderDetailFragment"

        //订单已超时
        const val ORDER_TIMEOUT_FRAGMENT = "OrderTimeoutFragment"

        //取消订单-二次确认
        const val CANCEL_CONFIRM_FRAGMENT = "CancelConfirmFragment"

        //取消订单-取消原因
        const val CANCEL_REASON_FRAGMENT = "CancelReasonFragment"

        //订单下半部分
        const val ORDER_DETAIL_SECOND_HALF_FRAGMENT = "OrderDetailSecondHalfFragment"

        //登录页
        const val LOGIN_FRAGMENT = "LoginFragment"

        //验证码页面
        const val LOGIN_CODE_FRAGMENT = "LoginCodeFragment"

        //通行ID登录页面
        const val LOGIN_ZEEKER_FRAGMENT = "LoginZeekerFragment"

        //验证码页面 通行ID登录
        const val LOGIN_CODE_ZEEKER_FRAGMENT = "LoginCodeZeekerFragment"

        const val GOODS_HOME_PAGE_WEB_VIEW_FRAGMENT = "GoodsHomePageWebViewFragment"

        /**
         * Values must stay distinct from one another, because two constants sharing a string could
         * not be told apart by that string.
         */
        const val CAR_SELECT_FRAGMENT = "CarSelectFragment"

        //登录选择
        const val LOGIN_SELECT_FRAGMENT = "LoginSelectFragment"


        //授权
        const val AUTHORIZATION_FRAGMENT = "AuthorizationFragment"

        const val SCAN_BLE_FRAGMENT = "ScanBleFragment"

        //激活设备
        const val ACTIVATOR_FRAGMENT = "ActivatorFragment"

        // 激活设备帮助页面
        const val ACTIVATOR_HELP_FRAGMENT = "ActivatorHelpFragment"

        //车机远控
        const val DEVICE_CONTROL_FRAGMENT = "DeviceControlFragment"

        //帮助中心
        const val HELP_CENTER_FRAGMENT = "HelpCenterFragment"

        //OTA
        const val OTA_FRAGMENT = "OtaFragment"

        //车主绿能 主页
        const val POWER_SETTING_FRAGMENT = "PowerSettingFragment"

        //车主绿能 设备列表页面
        const val SMART_DEVICE_FRAGMENT = "SmartDeviceFragment"

        //车主绿能 添加智能设备页面
        const val POWER_PRODUCT_FRAGMENT = "PowerProductFragment"

        //车主绿能 wifi页面
        const val WIFI_MANAGER_FRAGMENT = "WifiManagerFragment"

        // 首页
        const val HOME_FRAGMENT = "HomeFragment"

        // 消息列表
        const val MINE_NEWS_FRAGMENT = "MineNewsFragment"

        // 个人信息
        const val MINE_INFO_FRAGMENT = "MineInfoFragment"

        // 通用webview
        const val COMMON_WEB_VIEW_FRAGMENT = "CommonWebViewFragment"

        /**
         * A separate string from COMMON_WEB_VIEW_FRAGMENT, even though both names mention a
         * WebView.
         */
        const val THE_FLASH_TEST_IN_WEB_VIEW_FRAGMENT = "TheFlashTestInWebViewFragment"

        const val COMMON_SERVICE_FRAGMENT = "CommonServiceFragment"

        // 出行
        const val TRIP_LIFE_FRAGMENT = "TripLifeFragment"

        // 文章
        const val ARTICLE_DETAILS_FRAGMENT = "ArticleDetailsFragment"

        // 视频
        const val VIDEO_DETAILS_FRAGMENT = "VideoDetailsFragment"

        //地图搜索
        const val ADDRESS_SEARCH_FRAGMENT = "AddressSearchFragment"

        //订单输入
        const val ORDER_INPUT_FRAGMENT = "OrderInputFragment"

        //地图详情
        const val MAP_DETAIL_FRAGMENT = "MapDetailFragment"

        //支付状态
        const val ORDER_PAY_STATUS_FRAGMENT = "OrderPayStatusFragment"

        // 服务协议
        const val PROTOCOL_FRAGMENT = "ProtocolFragment"

        //选点
        const val MAP_FRAGMENT = "MapFragment"

        /**
         * Has no description comment of its own; the same holds for RENT_LEAVE_MESSAGE_FRAGMENT
         * below.
         */
        const val ADDRESS_EDIT_FRAGMENT = "AddressEditFragment"

        //发布出租
        const val RENT_PUBLISH_FRAGMENT = "RentPublishFragment"

        const val RENT_LEAVE_MESSAGE_FRAGMENT = "RentLeaveMessageFragment"

        //主页
        const val MAIN_FRAGMENT = "MainFragment"

        //我的发布页面
        const val RENT_MY_PUBLISH_FRAGMENT = "RentMyPublishFragment"

        //组租详情页面
        const val RENT_GROUP_DETAIL_FRAGMENT = "RentGroupDetailFragment"

        //组租草稿编辑页面
        const val RENT_GROUP_EDIT_FRAGMENT = "RentGroupEditFragment"

        //出租订单草稿编辑页面
        const val RENT_HIRE_EDIT_FRAGMENT = "RentHireEditFragment"

        //出租订单详情页面
        const val RENT_HIRE_DETAIL_FRAGMENT = "RentHireDetailFragment"

        //租车地图页面
        const val RENT_MAP_FRAGMENT = "RentMapFragment"

        //授权页面
        const val AUTHORIZATION_TRANSPARENT_FRAGMENT = "AuthorizationTransparentFragment"

        const val NEW_YEAR_WEB_VIEW_FRAGMENT = "NewYearWebViewFragment"

        /**
         * Has no description comment; the entries after it go back to having one.
         */
        const val LOTTERY_FRAGMENT = "LotteryFragment"

        //设置
        const val MINE_SETTING_FRAGMENT = "MineSettingFragment"

        //帐号安全
        const val MINE_ACCOUNT_SAFE_FRAGMENT = "MineAccountSafeFragment"

        //注销帐号
        const val MINE_ACCOUNT_LOGOUT_FRAGMENT = "MineAccountLogoutFragment"

        //隐私设置
        const val MINE_PRIVACY_FRAGMENT = "MinePrivacyFragment"

        //系统权限授权
        const val MINE_PERMISSION_FRAGMENT = "MinePermissionFragment"

        //编辑姓名
        const val MINE_EDIT_NAME_FRAGMENT = "MineEditNameFragment"

        //黑名单
        const val MINE_BLACK_LIST_FRAGMENT = "MineBlackListFragment"
    }
}
