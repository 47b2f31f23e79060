package com.zendalix.questions500macroeconomics.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zendalix.questions500macroeconomics.db.DBAssetsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Functions {

    /**
     * The folder that the HTML pages are installed to, ending in '/'.
     */
    public static final String htmlFolderPath = Environment.getExternalStorageDirectory() + "/Android/data/com.zendalix.questions500macroeconomics/Html/";
    private static final String PREFERENCES = "preferences";

    public static void setBooleanPrefData(String key, boolean value, Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * False when the key was never set.
     */
    public static boolean getBooleanPrefData(String key, Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * True when the permission is granted; otherwise asks the user for it and returns false.
     */
    public static boolean checkSinglePermissionDefaultMethod(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        return false;
    }

    /**
     * Copies the asset over the database file DBAssetsHelper.DB_PATH_FIX + name.
     */
    public static void replaceDatabaseAssets(Context context, String assetPath, String name) {
        copyAsset(context, assetPath, new File(DBAssetsHelper.DB_PATH_FIX + name));
    }

    /**
     * Copies an asset to a file, making its folder where needed and replacing the file there.
     */
    public static void copyAsset(Context context, String assetPath, File file) {
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot install " + assetPath, e);
        }
    }
}
