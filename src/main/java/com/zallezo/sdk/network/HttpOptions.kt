/*
 * Holds the network settings for one business, built from a mutable Builder whose chained setters
 * each return the same builder. build() passes the builder to the constructor, where property
 * initializers copy its scalar values and the init block copies its headers, params and whiteList
 * into collections owned by the options object. After build(), later changes to the builder no
 * longer reach the options object, which stays mutable through its own setters.
 */
package com.zallezo.sdk.network

class HttpOptions constructor(builder: Builder) {
    /**
     * 是否开启OkHttp网络访问日志记录 默认 false
     */
    var enabled = builder.enabled

    /**
     * 缓存的路径
     */
    var cacheDir = builder.cacheDir

    /**
     * 网络代理
     */
    var proxy = builder.proxy

    /**
     * 连接超时
     */
    var connectTimeout = builder.connectTimeout

    /**
     * 读取超时
     */
    var readTimeout = builder.readTimeout

    /**
     * 写入超时
     */
    var writeTimeout = builder.writeTimeout
        set(value) {
            field = value
        }

    /**
     * 公共请求头
     */
    var headers: MutableMap<String, String> = HashMap()
        set(value) {
            // Assigning a map copies its entries into the existing map instead of replacing the
            // reference, so code that still holds the old map sees the new contents.
            field.clear()
            field.putAll(value)
        }

    /**
     * 公共参数
     */
    var params: MutableMap<String, String> = HashMap()
        set(value) {
            field.clear()
            field.putAll(value)
        }

    /**
     * 公共白名单
     */
    var whiteList: MutableList<String> = ArrayList()
        set(value) {
            field.clear()
            field.addAll(value)
        }

    var cookie = builder.cookie

    /**
     * 用户Token, 签名的AccessKey和密钥
     */
    var token = builder.token
    /**
     * These are plain copies of the builder values and stay null when the builder never set them.
     */
    var accessKey = builder.accessKey
    var secret = builder.secret

    /**
     * 网络访问的TokenKey
     */
    var tokenKey = builder.tokenKey

    /**
     * baseUrl
     */
    var baseUrl = builder.baseUrl

    /**
     * 初始化动作, 将Builder中的设置赋值给该对象
     */
    init {
        // This runs after the collection properties above are initialized, because Kotlin runs
        // initializers and init blocks in declaration order. The putAll copies keep later edits to
        // the builder from reaching this object.
        params.clear()
        params.putAll(builder.params)
        whiteList.clear()
        whiteList.addAll(builder.whiteList)
        headers.clear()
        headers.putAll(builder.headers)
    }

    /**
     * 构造器, 构建配置参数
     */
    class Builder {
        var enabled = false
        var cacheDir: String? = null
        var proxy: String? = null
        /**
         * Defaults unless overridden are 10000 for connect and read and 30000 for write.
         */
        var connectTimeout: Long = 10000
        var readTimeout: Long = 10000
        var writeTimeout: Long = 30000
        var headers: MutableMap<String, String> = HashMap()
        var params: MutableMap<String, String> = HashMap()
        var whiteList: MutableList<String> = ArrayList()
        var cookie: String? = null
        var token: String? = null
        var accessKey: String? = null
        var secret: String? = null
        var tokenKey: String = "Authorization"
        var baseUrl: String = "http://203.0.113.49:3000/mock/41/"

        /**
         * 设置拦截器日志开关
         */
        fun enabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        /**
         * 设置超时时间
         */
        fun connectTimeout(timeout: Long): Builder {
            connectTimeout = timeout
            return this
        }

        /**
         * 设置缓存路径
         */
        fun cacheDir(cacheDir: String?): Builder {
            this.cacheDir = cacheDir
            return this
        }

        /**
         * 设置超时时间
         */
        fun readTimeout(timeout: Long): Builder {
            readTimeout= timeout
            return this
        }

        /**
         * 设置超时时间
         */
        fun writeTimeout(timeout: Long): Builder {
            writeTimeout= timeout
            return this
        }

        /**
         * 设置代理
         */
        fun proxy(proxy: String?): Builder {
            this.proxy = proxy
            return this
        }

        /**
         * 设置公共请求头
         */
        fun addHeaders(params: Map<String, String>): Builder {
            // Replaces any headers set earlier instead of merging, so calling it twice keeps only
            // the second map.
            this.headers.clear()
            this.headers.putAll(params)
            return this
        }

        /**
         * 设置公共参数
         */
        fun addParams(params: Map<String, String>): Builder {
            // Like addHeaders, this replaces earlier params instead of adding to them.
            this.params.clear()
            this.params.putAll(params)
            return this
        }

        /**
         * 设置公共路径白名单
         */
        fun whiteList(whiteList: List<String>): Builder {
            // Replaces the whole list, so earlier entries are dropped.
            this.whiteList.clear()
            this.whiteList.addAll(whiteList)
            return this
        }

        fun cookie(cookie: String?): Builder {
            this.cookie = cookie
            return this
        }

        /**
         * 设置公共Token
         */
        fun token(token: String?): Builder {
            this.token = token
            return this
        }

        /**
         * 设置签名的AccessKey和密钥
         */
        fun accessKey(accessKey: String?): Builder {
            this.accessKey = accessKey
            return this
        }

        fun secret(secret: String?): Builder {
            this.secret = secret
            return this
        }

        /**
         * 设置TokenKey
         */
        fun tokenKey(tokenKey: String): Builder {
            this.tokenKey = tokenKey
            return this
        }

        /**
         * 设置 BaseUrl
         */
        fun baseUrl(url: String): Builder {
            this.baseUrl = url
            return this
        }

        /**
         * 构建 HttpOptions 对象
         */
        fun build(): HttpOptions {
            // Each call makes a new HttpOptions with its own collection copies, so one builder can
            // produce several independent option objects.
            return HttpOptions(this)
        }
    }

}
