/*
 * Tracks open activities as weak references in a stack whose last element is the top, plus string
 * tags keyed by each tagged activity's hashCode. push adds entries and topActivity reads the
 * newest live one. putTopTag labels whatever is on top, so it needs a prior push. finishToTag then
 * uses those labels to finish and pop everything above the tagged activity. finishActivity and
 * removeActivity drop single entries, and updateStack swaps in a whole external stack.
 */
package com.zallezo.sdk.ditto.base.utils

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

class ActivityStackManageUtil private constructor() {
    companion object {
        /**
         * Created eagerly; getOrCreate only builds a new one if this has become null.
         */
        private var instance: ActivityStackManageUtil? = ActivityStackManageUtil()
        private const val TAG = "ActivityStackManager"

        fun getOrCreate(): ActivityStackManageUtil? {
            if (instance == null) {
                instance = ActivityStackManageUtil()
            }
            return instance
        }
    }

    /**
     * Null until the first push or an updateStack call.
     */
    private var stack: Stack<WeakReference<Activity>>? = null
    /**
     * Insertion order matters, because findKey picks the last matching entry.
     */
    private val activityTags: MutableMap<Int, String> = LinkedHashMap()
    private val className = Companion.javaClass.simpleName

    // Returns the key of the last entry whose tag matches, or 0 if none does
    private fun findKey(map: Map<Int, String>, tag: String): Int? {
        // Example: tags {101:"a", 202:"a"} with tag "a" gives 202.
        var key = 0
        for ((key1, value) in map) {
            if (tag == value) {
                key = key1
            }
        }
        return key
    }

    private fun stackSize(): Int {
        return if (stack != null) stack!!.size else 0
    }

    fun push(activity: WeakReference<Activity>) {
        if (stack == null) {
            stack = Stack()
        }
        println("tag- ->$activity")
        println("tag hashCode-->" + activity.hashCode())
        stack?.add(activity)
    }

    fun currentStack(): Stack<WeakReference<Activity>>? {
        return stack
    }

    /**
     * Returns null when the stack is null, empty, or its top referent has been cleared.
     */
    fun topActivity(): Activity? {
        return if (stack != null && stack!!.isNotEmpty() && stack!!.lastElement() != null && stack!!.lastElement()
                .get() != null
        ) {
            stack!!.lastElement().get()
        } else null
    }

    /**
     * Walks from the bottom, pruning cleared references, and finishes only the first activity of
     * exactly this class, not subclasses.
     */
    fun finishActivity(clazz: Class<*>) {
        try {
            val iterator: MutableIterator<WeakReference<Activity>> =
                stack?.listIterator() ?: return
            while (iterator.hasNext()) {
                val activity = iterator.next().get()
                if (activity == null) {
                    iterator.remove()
                    continue
                }
                if (activity.javaClass == clazz) {
                    iterator.remove()
                    activity.finish()
                    break
                }
            }
        } catch (e: Exception) {
            val d = e.message
        }
    }

    // Finishes activities from the top down until the one tagged with the given tag is on top
    fun finishToTag(tag: String): Boolean {
        return try {
            if (!activityTags.containsValue(tag)) {
                return false
            }
            val key = findKey(activityTags, tag)
            // A key of 0 means no match, so nothing is popped.
            if (key != null && key > 0) {
                do {
                    val current = topActivity()
                    // A cleared top entry is popped without finishing, then the loop condition is
                    // re-checked.
                    if (current == null) {
                        stack?.pop()
                        continue
                    }
                    // The tagged activity is kept and not finished. Example: with stack A, B, C
                    // and A tagged, C then B are finished and popped, and the method returns true
                    // with A on top.
                    if (current.hashCode() == key) {
                        return true
                    } else {
                        current.finish()
                        activityTags.remove(current.hashCode())
                        stack?.pop()
                    }
                } while (stackSize() > 0)
            }
            // Reached when the stack empties without finding the tagged activity.
            false
        } catch (e: Exception) {
            val d = e.message
            false
        }
    }

    fun removeActivity(activity: Activity) {
        try {
            activityTags.remove(activity.hashCode())
            val current = topActivity()
            // Pops only when the activity is on top; otherwise its stack entry stays, though its
            // tag is removed.
            if (current != null && current.hashCode() == activity.hashCode()) {
                stack?.isEmpty()
                stack?.pop()
            }
        } catch (e: Exception) {
        }
    }

    fun putTopTag(tag: String) {
        // Replaces any earlier tag on the top activity; one tag may sit on several activities.
        activityTags[topActivity().hashCode()] = tag
        println("top hashcode-->" + topActivity().hashCode())
    }

    /**
     * Later push and pop calls act on the passed object itself.
     */
    fun updateStack(currentStack: Stack<WeakReference<Activity>>?) {
        this.stack = currentStack
    }
}
