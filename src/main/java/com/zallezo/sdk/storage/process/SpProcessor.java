/*
 * Stores string values in a SharedPreferences file named by the caller.
 */
package com.zallezo.sdk.storage.process;

import android.content.Context;
import android.content.SharedPreferences;

import com.zallezo.sdk.storage.core.IStorageProcessor;

import java.util.Map;

public class SpProcessor implements IStorageProcessor
{
    public SharedPreferences preferences;

    public SpProcessor(Context context, String name)
    {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void save(String key, String value)
    {
        // apply writes to disk asynchronously, while clear and remove use commit and finish the
        // write before returning.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void clear()
    {
        preferences.edit().clear().commit();
    }

    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Override
    public String load(String key)
    {
        // A missing key returns an empty string, not null.
        return preferences.getString(key, "");
    }

    @Override
    public void remove(String key)
    {
        preferences.edit().remove(key).commit();
    }

}
