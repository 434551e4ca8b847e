/*
 * Persists string values as files under the app's cache directory, with one subdirectory per store
 * name and one file per key whose bytes are the value. The constructor builds and creates the
 * directory path once. save overwrites a key's file and load reads it back. remove and clear go
 * through deleteRecursively, which walks a directory depth-first before deleting it.
 */
package com.zallezo.sdk.storage.process;

import android.content.Context;

import com.zallezo.sdk.storage.core.IStorageProcessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * 数据持久化存储
 */
public class CacheFileProcessor implements IStorageProcessor
{
    /**
     * Always ends with a separator, so keys are appended straight onto it; a key containing
     * separators therefore addresses a nested path.
     */
    private String directoryPath;

    public CacheFileProcessor(Context context, String name) {
        directoryPath = context.getCacheDir().getPath() + File.separator + name + File.separator;

        File directoryFile = new File(directoryPath);
        if (!directoryFile.exists()) {
            directoryFile.mkdirs();
        }
    }

    /**
     * Children are deleted before their parent because File.delete only removes empty directories;
     * a path that does not exist is left alone.
     */
    private void deleteRecursively(File file)
    {
        if (file.isDirectory())
        {
            File[] files = file.listFiles();

            for (int i = 0; i < files.length; i++)
            {
                deleteRecursively(files[i]);
            }

            file.delete();
        }
        else if (file.exists())
        {
            file.delete();
        }
    }

    @Override
    public void save(String key, String value)
    {
        FileOutputStream fos = null;
        // Exceptions from creating or writing the file are caught and not rethrown, so save
        // returns normally either way.
        try {
            File file = new File(directoryPath + key);
            if (!file.exists()) {
                file.createNewFile();
            }

            // Opened with append false, so an earlier value is truncated and replaced rather than
            // extended.
            fos = new FileOutputStream(directoryPath + key, false);
            fos.write(value.getBytes());
        } catch (Exception e) {

        }
        finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Deletes the cache directory along with every key file in it, then recreates it empty.
     */
    @Override
    public void clear()
    {
        File dir = new File(directoryPath);
        deleteRecursively(dir);
        dir.mkdirs();
    }

    @Override
    public String load(String key)
    {
        String data = null;
        File file = new File(directoryPath + key);
        // A missing key yields null, the same value returned when reading throws.
        if (!file.exists()) {
            return data;
        }

        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            fileInputStream = new FileInputStream(directoryPath + key);
            inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
            // available() gives the remaining byte count, and each UTF-8 character takes at least
            // one byte; for example "héllo" is 6 bytes but 5 characters, so the buffer has 6 slots
            // and read returns 5.
            char[] input = new char[fileInputStream.available()];
            // the buffer is sized in bytes, so only the characters actually read are kept
            int count = inputStreamReader.read(input);
            // Guards against read returning -1 at end of stream, which gives an empty string
            // instead of an exception.
            data = new String(input, 0, Math.max(count, 0));
        } catch (Exception e) {

        }
        finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (Exception e) {
                }

                try {
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                } catch (Exception e) {
                }
        }

        return data;
    }

    @Override
    public void remove(String key)
    {
        // A key naming a subdirectory removes that whole subtree.
        File dir = new File(directoryPath + key);
        deleteRecursively(dir);
    }

    @Override
    public Map<String, ?> getAll() {
        return null;
    }

}
