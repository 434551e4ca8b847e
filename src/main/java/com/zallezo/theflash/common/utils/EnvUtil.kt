/*
 * Resolves the web pages, push, analytics and credential settings the app uses for the server
 * environment that TheFlashApi reports. Two patterns coexist. Many getters put the production
 * address in a local, let the getAppEnv callback overwrite it, and return it. Others write the
 * chosen address into a module-level variable through its setter and return that variable, so the
 * last match persists for the plain value getters. DEV and TEST map to the SIT host, UAT to its
 * own host and PROD to production, while an unmatched value keeps the starting one. Every result
 * reflects the environment only if getAppEnv runs its callback before returning.
 */
package com.zallezo.theflash.common.utils

import com.zallezo.env.Env
import com.zallezo.env.ServerUtils
import com.zallezo.env.Service
import com.zallezo.theflash.common.net.TheFlashApi

//帮助中心
private var helpUrl = "https://h5.carmaker.example/lightning-h5/#/help"

//life
private var lifeUrl = "https://h5-sit.carmaker.example/lightning-h5/#/lifet"

//隐私协议
private var protocolUrl = "https://h5.carmaker.example/lightning-h5/#/protocol"

//注销协议
private var logoffUrl = "https://h5-sit.carmaker.example/lightning-h5/#/logoff"

//协议地址
private var licenseAgreementUrl = "https://h5-sit.carmaker.example/lightning-h5/#/licenseagreement"

//注销地址
private var cancellationNoteUrl = "https://h5-sit.carmaker.example/lightning-h5/#/cancellationNote"

//验证码地址
private var captchaUrl = "https://captcha.carmaker.example"

/**
 * Analytics endpoint; initEnv replaces it with the test endpoint for any non-PROD environment, so
 * reads made before initEnv see the production value.
 */
private var touchpointUrl = "https://touchpoint-api.carmaker.example/sa?project=flashman"

/**
 * Push host, replaced by initEnv together with the report address below so both move to the test
 * server at once.
 */
private var auroraPushHost = "aurorapush-agent.carmaker.example"

private var auroraPushReportUrl = "https://aurorapush-report.carmaker.example:443"

/**
 * Read by getAppKey and written by setAppKey and initEnv; getRegionBlob does not use this
 * variable, because it reads TheFlashApi.appKey instead.
 */
private var appKey = "APP_KEY_PLACEHOLDER"
private var appUuid = "APP_UUID_PLACEHOLDER"
/**
 * Account and channel keys and ids below follow the same rule: production value until initEnv or
 * the matching setter replaces them.
 */
private var accountKey = "ACCOUNT_KEY_PLACEHOLDER"
private var accountUuid = "ACCOUNT_UUID_PLACEHOLDER"
private var channelKey = "CHANNEL_KEY_PLACEHOLDER"
private var channelUuid = "CHANNEL_UUID_PLACEHOLDER"

/**
 * Only setSecretKey changes this and getSecretKey returns it; getSecretKeyByEnv neither reads nor
 * writes it, taking its secret from ServerUtils.
 */
private var secretKey = "SECRET_KEY_PLACEHOLDER"
/**
 * Changed only through setPlatformKey; no environment check touches it.
 */
private var platformKey = "PLATFORM_KEY_PLACEHOLDER"
/**
 * Starts false and becomes true only through setSandboxEnabled, which initEnv calls for every
 * non-PROD environment.
 */
private var sandboxEnabled = false


//新年游戏规则
fun getNewYearRuleUrl(): String {
    // Starts at the production address, so an environment matching none of the four branches, or a
    // callback not yet run when the return is reached, yields production.
    var url = "https://h5.carmaker.example/lightning-h5/#/game/newyear/rule"
    // The lambda assigns the captured local; Kotlin lets a lambda modify a var of the enclosing
    // function.
    TheFlashApi.instance.getAppEnv {
        // DEV and TEST both resolve to the SIT host; only UAT and PROD get hosts of their own.
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/game/newyear/rule"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/game/newyear/rule"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/game/newyear/rule"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/game/newyear/rule"
        }
    }
    return url
}

//按 appKey 返回对应的配置串
fun getRegionBlob(): String {
    // This local shadows the file's appKey variable, so setAppKey and initEnv have no effect on
    // which string is chosen.
    val appKey = TheFlashApi.appKey
    // Exact string comparison: key 1001 and key 1004 each get their own string, and every other
    // key falls to the last branch.
    if (appKey == "1001") {
        // The strings are returned exactly as stored; nothing in this function decodes or checks
        // them.
        return "klsbMrUr3v+AKRRG2oAziE+I9u9WtXYQS3Uey4GwUOVgGqwvFr2UUkBlLf+lbdpdAmofhcYMLhesFTh0/WBrVYACiNChUf6uxTWtOubLsl+Qqci0epyldfXNhgyoYCGjnOPa7ugonaVgLhMGGhxcZFl5f7sjHk7xdOTSJVQnyKrqSEj0ybgmEKs8rYAe3+Clvdg9RabHrm/3yrxSuzcYGEXEU/gy+TEvtb/k4vln57ZxX0iEJ0QesZOH6pxKYVh+9aWy875yCeqNYwkXXBaFB9gRXafK8TCSZ4/NwARKy9/rlRUdZKLNmA=="
    } else if (appKey == "1004") {
        return "iDq4hMnSKpgMlO8lzP6+6vQKS6Z9pVF9qQSplMSS64pQWxIg7hALIn6HGqXAY8/EOVIvMCBOcj3OB38SfTqKfSKiksFHf2e+sKOCUC+9Q1ZuHLoRx0udKRLcOZM1asYZJD7id+xuD1iXZmSvoMMxxyJHnpUrlo4Cfhf8Bud4l7Qua4oKico0Ulv2H3NJp2gxXPlSa5+G3BdK1J8qLv80Jse/WxY2CnzCmRh/Cob4JnkcMKDseFFfWbc7h9Le3dX9tVQIQhMTK5jRbK1R34ltlvKnnyw2zoQCmteJtAoWLcHaaI6+LDhaTA4vAq9ONw1e"
    } else {
        return "2m8k/uRuDbY0eXOkpCu/KbjjA7y2i9+YZITFqfOFI1TxYRtiFm0kvPKYf6O9pxaywX1hzf2pV83WC3pNeOnPGEw2hGYx9G4XQ7WiRr0gr0pXr9H0SOjcHjASsqTfQyDZVMzVokK5oka82aYpb7a8zQGdPy0LeopI+C7UD00n5GJq7+JX2/Db3xl9yDGPS3lp7KbnKmUJLjzllfPVFsGQ7Mxv5Op8HXu9/x9bTiG9v66Y1rXPvgmWzM2Il2qtqhCaMsbz2IdXWq6b1VuJ0AHQ2FPT5Z4qNtp7mBGVdXPuScQxNHJFE689cd9PIvb1+MJF"
    }
}

fun getChannelKey(): String {
    return channelKey
}

fun getChannelUuid(): String {
    return channelUuid
}


//隐私政策
fun getPrivacyPolicySummaryUrl(): String {
    // Same four-way mapping as the new-year rule page, defaulting to the production page when no
    // branch matches.
    var url = "https://h5.carmaker.example/lightning-h5/#/privacyPolicySummary"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/privacyPolicySummary"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/privacyPolicySummary"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/privacyPolicySummary"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/privacyPolicySummary"
        }
    }
    return url
}

fun getPrivacyPolicyUrl(): String {
    // Same pattern as the summary page: production default, SIT for DEV and TEST, separate UAT
    // host.
    var url = "https://h5.carmaker.example/lightning-h5/#/privacyPolicy"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/privacyPolicy"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/privacyPolicy"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/privacyPolicy"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/privacyPolicy"
        }
    }
    return url
}

//隐私协议
fun getProtocolUrl(): String {
    // Unlike the local-variable getters, this stores the chosen address in protocolUrl, so later
    // getProtocolUrlValue calls return it without checking the environment.
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            setProtocolUrl("https://h5-sit.carmaker.example/lightning-h5/#/protocol")
        } else if (it == Env.TEST.value) {
            setProtocolUrl("https://h5-sit.carmaker.example/lightning-h5/#/protocol")
        } else if (it == Env.UAT.value) {
            setProtocolUrl("https://h5-uat.carmaker.example/lightning-h5/#/protocol")
        } else if (it == Env.PROD.value) {
            setProtocolUrl("https://h5.carmaker.example/lightning-h5/#/protocol")
        } else {
            // For an unmatched environment nothing is written, so protocolUrl keeps what it last
            // held: the initial production address, the SIT one from initEnv, or an earlier match.
            getProtocolUrlValue()
        }
    }
    // Example: under UAT, initEnv first stores the SIT protocol page, then this call replaces it
    // with the UAT page and returns that.
    return protocolUrl
}

fun getTouchpointUrl(): String {
    return touchpointUrl
}

fun getPlatformKey(): String {
    return platformKey
}

fun getSecretKeyByEnv(): String {
    // The environment is handed to ServerUtils before the config is built, so the secret is taken
    // from the configuration for the environment just reported.
    TheFlashApi.instance.getAppEnv { ServerUtils.setEnvironment(it) }
    // Builds the FLASH service configuration and keeps only its secret field.
    val secret = ServerUtils.buildConfigForCurrentEnv(Service.FLASH).secret
    return secret
}

fun getShareListUrl(): String {
    var url = "https://h5.carmaker.example/lightning-h5/#/shareList"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/shareList"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/shareList"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/shareList"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/shareList"
        }
    }
    return url
}

fun getTheFlashTestInCodeAppUrl(): String {
    // Invitation page follows the same mapping, with production as the fallback.
    var url = "https://h5.carmaker.example/lightning-h5/#/Testinvitation"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/Testinvitation"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/Testinvitation"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/Testinvitation"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/Testinvitation"
        }
    }
    return url
}

fun getUnTokenBaseUrl(): String {
    // Unlike the page getters, the fallback here is the internal DEV/TEST server, so an unmatched
    // environment does not reach production.
    var url = "http://10.182.40.110:30074"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "http://10.182.40.110:30074"
        } else if (it == Env.TEST.value) {
            url = "http://10.182.40.110:30074"
        } else if (it == Env.UAT.value) {
            // UAT uses a second internal server; only PROD resolves to the public API host.
            url = "http://10.182.28.209:30041"
        } else if (it == Env.PROD.value) {
            url = "https://api.carmaker.example"
        }
    }
    // the setting zallezo.env.unTokenBaseUrl, where given, points it at another server (this machine's)
    return System.getProperty("zallezo.env.unTokenBaseUrl") ?: url
}

fun getUserProtocolUrl(): String {
    // User protocol page, resolved per call into a local, so nothing shared is changed.
    var url = "https://h5.carmaker.example/lightning-h5/#/user"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/user"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/user"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/user"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/user"
        }
    }
    return url
}

//协议地址
fun getLicenseAgreementUrlValue(): String {
    // Returns the stored value with no environment check; it is current only after
    // getZeekerLicenseUrl or setLicenseAgreementUrl has run.
    return licenseAgreementUrl
}

fun getZeekerLicenseUrl(): String {
    // Stores into licenseAgreementUrl like getProtocolUrl does; with an unmatched environment the
    // stored value stays as it was.
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            setLicenseAgreementUrl("https://h5-sit.carmaker.example/lightning-h5/#/licenseagreement")
        } else if (it == Env.TEST.value) {
            setLicenseAgreementUrl("https://h5-sit.carmaker.example/lightning-h5/#/licenseagreement")
        } else if (it == Env.UAT.value) {
            setLicenseAgreementUrl("https://h5-uat.carmaker.example/lightning-h5/#/licenseagreement")
        } else if (it == Env.PROD.value) {
            setLicenseAgreementUrl("https://h5.carmaker.example/lightning-h5/#/licenseagreement")
        } else {
            getLicenseAgreementUrlValue()
        }
    }
    return licenseAgreementUrl
}

fun getCarAggregatedUrl(): String {
    // Fixed address, identical in every environment; the query values are already percent-encoded,
    // so callers should not encode them again.
    return "https://mall-h5.carmaker.example/pagesActivity/carAggregated/index?utm_campaign=009%E6%96%B0%E8%BD%A6%E5%8F%91%E5%B8%83&_channel_track_key=htfTRbi5"
}

fun getActivityPageUrl(): String {
    // Also fixed for every environment and untouched by initEnv, as are the test drive, official
    // site and download addresses below.
    return "https://udp-dm-micro.carmaker.example/h/page/1032079986/8d8eb049a5064452afd0c59b71233d12?cl_source8=%E5%BE%AE%E4%BF%A1%E8%AE%A2%E9%98%85%E5%8F%B7"
}

fun getTestDriveUrl(): String {
    return "https://mall-h5.carmaker.example/pagesActivity/testDrive/channel?businessType=164490"
}

fun getOfficialSiteUrl(): String {
    return "https://www.carmaker.example/model009"
}

fun getDownloadUrl(): String {
    return "https://go-web.carmaker.example/download"
}

/**
 * Only a non-PROD branch exists: under PROD every field keeps its initial value, and any value
 * other than PROD, even one outside the four known names, counts as non-PROD.
 */
fun initEnv() {
    TheFlashApi.instance.getAppEnv {
        if (it != Env.PROD.value) {
            // Protocol page goes to SIT even under UAT; a later getProtocolUrl call there
            // overwrites it with the UAT page.
            setProtocolUrl("https://h5-sit.carmaker.example/lightning-h5/#/protocol")
            // Captcha and analytics endpoints switch to their test counterparts here and nowhere
            // else in this file.
            setCaptchaUrl("https://captcha.test.carmaker.example")
            setTouchpointUrl("https://touchpoint-api-test.carmaker.example/sa?project=flashman")
            // Push host and report address are switched together so push traffic and its reports
            // reach the same test server.
            setAuroraPushHost("10.182.40.147")
            setAuroraPushReportUrl("http://10.182.40.147:8443")
            // App, account and channel keys and ids are replaced as one set, so the getters for
            // all six return test credentials after this runs.
            setAppKey("TEST_APP_KEY_PLACEHOLDER")
            setAppUuid("TEST_APP_UUID_PLACEHOLDER")
            setAccountKey("TEST_ACCOUNT_KEY_PLACEHOLDER")
            setAccountUuid("TEST_ACCOUNT_UUID_PLACEHOLDER")
            setChannelKey("TEST_CHANNEL_KEY_PLACEHOLDER")
            setChannelUuid("TEST_CHANNEL_UUID_PLACEHOLDER")
            // After this only setSandboxEnabled can turn the flag off again.
            setSandboxEnabled(true)
        }
    }
}

/**
 * Reads the flag as it is now: false until initEnv (outside PROD) or setSandboxEnabled has set it.
 */
fun isSandboxEnabled() = sandboxEnabled

fun setSecretKey(key: String) {
    secretKey = key
}

fun setAppKey(key: String) {
    appKey = key
}

fun setAccountKey(key: String) {
    accountKey = key
}

/**
 * Returns what setSecretKey stored, independent of getSecretKeyByEnv.
 */
fun getSecretKey() = secretKey

fun setAppUuid(key: String) {
    appUuid = key
}

/**
 * Mirrors getSecretKeyByEnv, environment first, then config, but returns the applicationId of the
 * FLASH configuration.
 */
fun getAccessKeyByEnv(): String {
    TheFlashApi.instance.getAppEnv { ServerUtils.setEnvironment(it) }
    val accessKey = ServerUtils.buildConfigForCurrentEnv(Service.FLASH).applicationId
    return accessKey
}

fun setAccountUuid(key: String) {
    accountUuid = key
}

//提车规则
fun getAddressRuleUrl(): String {
    // Delivery rules page, same mapping, production fallback.
    var url = "https://h5.carmaker.example/lightning-h5/#/Logisticsrules"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/Logisticsrules"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/Logisticsrules"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/Logisticsrules"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/Logisticsrules"
        }
    }
    return url
}

fun setCaptchaUrl(url: String) {
    captchaUrl = url
}

//申请列表界面
fun getApplicationListUrl(): String {
    // Application list page, same mapping, production fallback.
    var url = "https://h5.carmaker.example/lightning-h5/#/applicationList"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/applicationList"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/applicationList"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/applicationList"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/applicationList"
        }
    }
    return url
}

fun setSandboxEnabled(enabled: Boolean) {
    sandboxEnabled = enabled
}

fun getAppKey(): String {
    return appKey
}

fun setAuroraPushHost(host: String) {
    auroraPushHost = host
}

fun getAccountKey(): String {
    return accountKey
}

fun setAuroraPushReportUrl(url: String) {
    auroraPushReportUrl = url
}

fun getAppUuid(): String {
    return appUuid
}

fun getAccountUuid(): String {
    return accountUuid
}

/**
 * Production captcha address until initEnv runs for a non-PROD environment or setCaptchaUrl is
 * called.
 */
fun getCaptchaUrl() = captchaUrl

//儿童隐私政策
fun getChildrenPrivacyUrl(): String {
    // Children's privacy page, same mapping, production fallback.
    var url = "https://h5.carmaker.example/lightning-h5/#/children"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/children"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/children"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/children"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/children"
        }
    }
    return url
}

fun setProtocolUrl(url: String) {
    protocolUrl = url
}

fun getCollectListUrl(): String {
    // Collection list page, same mapping, production fallback.
    var url = "https://h5.carmaker.example/lightning-h5/#/collectList"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/collectList"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/collectList"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/collectList"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/collectList"
        }
    }
    return url
}

fun setLifeUrl(url: String) {
    lifeUrl = url
}

/**
 * Returns the production push host until initEnv or setAuroraPushHost changes it.
 */
fun getAuroraPushHost() = auroraPushHost

fun setChannelKey(key: String) {
    channelKey = key
}

fun getAuroraPushReportUrl() = auroraPushReportUrl

fun setChannelUuid(key: String) {
    channelUuid = key
}

//注销协议
fun getELifeLogoutProtocolUrl(): String {
    // Stores into cancellationNoteUrl, after which getCancellationNoteUrlValue returns the same
    // address without reading the environment again.
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            setCancellationNoteUrl("https://h5-sit.carmaker.example/lightning-h5/#/cancellationNote")
        } else if (it == Env.TEST.value) {
            setCancellationNoteUrl("https://h5-sit.carmaker.example/lightning-h5/#/cancellationNote")
        } else if (it == Env.UAT.value) {
            setCancellationNoteUrl("https://h5-uat.carmaker.example/lightning-h5/#/cancellationNote")
        } else if (it == Env.PROD.value) {
            setCancellationNoteUrl("https://h5.carmaker.example/lightning-h5/#/cancellationNote")
        } else {
            getCancellationNoteUrlValue()
        }
    }
    return cancellationNoteUrl
}

fun setTouchpointUrl(url: String) {
    touchpointUrl = url
}

//注销地址
fun getCancellationNoteUrlValue(): String {
    // Current only after getELifeLogoutProtocolUrl or setCancellationNoteUrl has run; before that
    // it returns the declared value.
    return cancellationNoteUrl
}

fun setPlatformKey(key: String) {
    platformKey = key
}

//帮助中心
fun getHelpUrlValue(): String {
    return helpUrl
}

fun setLicenseAgreementUrl(url: String) {
    licenseAgreementUrl = url
}

//注销
fun getLogoffUrlValue(): String {
    return logoffUrl
}

//隐私协议
fun getProtocolUrlValue(): String {
    return protocolUrl
}

//帮助中心
fun getHelpUrl(): String {
    // Stores into helpUrl; an unmatched environment leaves the previous value, which is then
    // returned.
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            setHelpUrl("https://h5-sit.carmaker.example/lightning-h5/#/help")
        } else if (it == Env.TEST.value) {
            setHelpUrl("https://h5-sit.carmaker.example/lightning-h5/#/help")
        } else if (it == Env.UAT.value) {
            setHelpUrl("https://h5-uat.carmaker.example/lightning-h5/#/help")
        } else if (it == Env.PROD.value) {
            setHelpUrl("https://h5.carmaker.example/lightning-h5/#/help")
        } else {
            getHelpUrlValue()
        }
    }
    return helpUrl
}

//首页商品分享页面
fun getHomePageGoodsUrl(): String {
    // Same mapping as the other page getters; the local holds the address string.
    var bean = "https://h5.carmaker.example/lightning-h5/#/Commodity"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            bean = "https://h5-sit.carmaker.example/lightning-h5/#/Commodity"
        } else if (it == Env.TEST.value) {
            bean = "https://h5-sit.carmaker.example/lightning-h5/#/Commodity"
        } else if (it == Env.UAT.value) {
            bean = "https://h5-uat.carmaker.example/lightning-h5/#/Commodity"
        } else if (it == Env.PROD.value) {
            bean = "https://h5.carmaker.example/lightning-h5/#/Commodity"
        }
    }
    return bean
}

/**
 * bizId is concatenated exactly as given, without URL encoding; for bizId 42 under UAT the result
 * is the UAT host with the path life/detail/42 followed by the elife appId query.
 */
fun getLifeArticleShareUrl(bizId: String): String {
    var shareUrl = "https://h5.carmaker.example/lightning-h5/#/life/detail/" + bizId + "?appId=elife"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            shareUrl = "https://h5-sit.carmaker.example/lightning-h5/#/life/detail/" + bizId + "?appId=elife"
        } else if (it == Env.TEST.value) {
            shareUrl = "https://h5-sit.carmaker.example/lightning-h5/#/life/detail/" + bizId + "?appId=elife"
        } else if (it == Env.UAT.value) {
            shareUrl = "https://h5-uat.carmaker.example/lightning-h5/#/life/detail/" + bizId + "?appId=elife"
        } else if (it == Env.PROD.value) {
            shareUrl = "https://h5.carmaker.example/lightning-h5/#/life/detail/" + bizId + "?appId=elife"
        }
    }
    return shareUrl
}


//lifeh5地址
fun getLifeUrlValue(): String {
    return lifeUrl
}

//life
fun getLifeUrl(): String {
    // Replaces lifeUrl; until this runs with a known environment, lifeUrl and getLifeUrlValue
    // return the value set at declaration.
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            setLifeUrl("https://h5-sit.carmaker.example/lightning-h5/#/life")
        } else if (it == Env.TEST.value) {
            setLifeUrl("https://h5-sit.carmaker.example/lightning-h5/#/life")
        } else if (it == Env.UAT.value) {
            setLifeUrl("https://h5-uat.carmaker.example/lightning-h5/#/life")
        } else if (it == Env.PROD.value) {
            setLifeUrl("https://h5.carmaker.example/lightning-h5/#/life")
        } else {
            getLifeUrlValue()
        }
    }
    return lifeUrl
}

//视频分享页面
fun getLifeVideoShareUrl(bizId: String) : String{
    // Built like the article share address, with the video path instead of detail; bizId again
    // goes in unencoded.
    var shareUrl = "https://h5.carmaker.example/lightning-h5/#/life/video/" + bizId + "?appId=elife"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            shareUrl = "https://h5-sit.carmaker.example/lightning-h5/#/life/video/" + bizId + "?appId=elife"
        } else if (it == Env.TEST.value) {
            shareUrl = "https://h5-sit.carmaker.example/lightning-h5/#/life/video/" + bizId + "?appId=elife"
        } else if (it == Env.UAT.value) {
            shareUrl = "https://h5-uat.carmaker.example/lightning-h5/#/life/video/" + bizId + "?appId=elife"
        } else if (it == Env.PROD.value) {
            shareUrl = "https://h5.carmaker.example/lightning-h5/#/life/video/" + bizId + "?appId=elife"
        }
    }
    return shareUrl
}

//注销协议
fun getLogoutProtocolUrl(): String {
    // Stores into logoffUrl, which getLogoffUrlValue then returns without reading the environment.
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            setLogoffUrl("https://h5-sit.carmaker.example/lightning-h5/#/logoff")
        } else if (it == Env.TEST.value) {
            setLogoffUrl("https://h5-sit.carmaker.example/lightning-h5/#/logoff")
        } else if (it == Env.UAT.value) {
            setLogoffUrl("https://h5-uat.carmaker.example/lightning-h5/#/logoff")
        } else if (it == Env.PROD.value) {
            setLogoffUrl("https://h5.carmaker.example/lightning-h5/#/logoff")
        } else {
            getLogoffUrlValue()
        }
    }
    return logoffUrl
}

//新年游戏
fun getNewYearHomeUrl(): String {
    // New-year game home page, same mapping as its rule page, production fallback.
    var url = "https://h5.carmaker.example/lightning-h5/#/game/newyear"
    TheFlashApi.instance.getAppEnv {
        if (it == Env.DEV.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/game/newyear"
        } else if (it == Env.TEST.value) {
            url = "https://h5-sit.carmaker.example/lightning-h5/#/game/newyear"
        } else if (it == Env.UAT.value) {
            url = "https://h5-uat.carmaker.example/lightning-h5/#/game/newyear"
        } else if (it == Env.PROD.value) {
            url = "https://h5.carmaker.example/lightning-h5/#/game/newyear"
        }
    }
    return url
}

/**
 * Called by getHelpUrl; a value set directly here is overwritten the next time getHelpUrl sees a
 * known environment.
 */
fun setHelpUrl(url: String) {
    helpUrl = url
}

/**
 * Called by getLogoutProtocolUrl; the same overwrite rule applies to values set directly.
 */
fun setLogoffUrl(url: String) {
    logoffUrl = url
}

/**
 * Called by getELifeLogoutProtocolUrl; a known environment there replaces whatever was set
 * directly.
 */
fun setCancellationNoteUrl(url: String) {
    cancellationNoteUrl = url
}
