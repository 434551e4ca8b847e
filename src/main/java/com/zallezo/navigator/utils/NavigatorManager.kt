/*
 * Builds and looks up navigation graphs by calling static methods of a generated NavManager class
 * through reflection. The class and both methods are resolved lazily, so nothing is loaded until a
 * graph is requested. The buildNavigatorGraph overloads fill in the group "main" and null start
 * arguments, then all funnel into the four-argument version.
 */
package com.zallezo.navigator.utils

import android.os.Bundle

import androidx.annotation.MainThread
import androidx.navigation.NavController
import androidx.navigation.NavGraph

import java.lang.reflect.Method

object NavigatorManager {

    private const val TAG: String = "NavigatorManager"

    /**
     * Resolved once on first access; if the class is absent, Class.forName throws
     * ClassNotFoundException at that point.
     */
    internal val sNavManagerClazz: Class<*>
            by lazy { Class.forName("com.zallezo.navigator.internal.generated.NavManager") }

    /**
     * 创建 NavGraph
     *
     * @param controller Controller
     * @param group 标记组
     * @param startDestinationIdName 启动 Destination 名称
     */
    private val sNavManagerBuildNavigatorGraph: Method by lazy {
        // The parameter types must match the generated method exactly: NavController, group, start
        // name, start arguments.
        sNavManagerClazz.getDeclaredMethod(
            "buildNavigatorGraph",
            NavController::class.java,
            String::class.java,
            String::class.java,
            Bundle::class.java
        ).apply { isAccessible = true }
    }

    /**
     * 获取 NavGraph
     *
     * @param group 标记组
     */
    private val sNavManagerGetNavGraph: Method by lazy {
        sNavManagerClazz.getDeclaredMethod(
            "getNavGraph",
            String::class.java
        ).apply { isAccessible = true }
    }

    @MainThread
    private fun getNavGraph(group: String): NavGraph? {
        return try {
            // The null receiver targets a static method; a result that is not a NavGraph becomes
            // null, as does any thrown error.
            sNavManagerGetNavGraph.invoke(null, group) as? NavGraph
        } catch (t: Throwable) {
            t.message
            null
        }
    }

    @MainThread
    private fun getNavGraphDefault(): NavGraph {
        // Throws NullPointerException when the main graph cannot be obtained.
        return getNavGraph("main")!!
    }

    @MainThread
    fun buildNavigatorGraph(
        controller: NavController,
        startDestinationIdName: String
    ) {
        buildNavigatorGraph(
            controller,
            "main",
            startDestinationIdName,
            null
        )
    }

    @MainThread
    fun buildNavigatorGraph(
        controller: NavController,
        group: String,
        startDestinationIdName: String
    ) {
        buildNavigatorGraph(
            controller,
            group,
            startDestinationIdName,
            null
        )
    }

    @MainThread
    fun buildNavigatorGraph(
        controller: NavController,
        startDestinationIdName: String,
        startDestinationArgs: Bundle
    ) {
        buildNavigatorGraph(
            controller,
            "main",
            startDestinationIdName,
            startDestinationArgs
        )
    }

    @MainThread
    fun buildNavigatorGraph(
        controller: NavController,
        group: String?,
        startDestinationIdName: String,
        startDestinationArgs: Bundle?
    ) {
        // Failures, including a missing generated class or method, are rethrown as
        // IllegalStateException.
        try {
            sNavManagerBuildNavigatorGraph.invoke(
                null,
                controller,
                group,
                startDestinationIdName,
                startDestinationArgs
            )
        } catch (t: Throwable) {
            // Method.invoke wraps errors from the generated method in InvocationTargetException,
            // so the real error sits one level below this cause.
            throw IllegalStateException(
                "Failed to build navigator graph for group $group, start $startDestinationIdName",
                t
            )
        }
    }
}
