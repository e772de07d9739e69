/*
 * Collects device and app facts as strings: the secure Android id, the model, the Wi-Fi hardware
 * address, the channel meta-data and the version name. Each method is static and stands alone. The
 * address, channel and version lookups give "" when their lookup throws.
 */
package com.fennora.driftingbottle.db_utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Device and app facts that the code server's requests carry.
 */
public class DBGetSysParameUtils {

    public static String getUDID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDevice() {
        return Build.MODEL;
    }

    /** The Wi-Fi interface's hardware address, "" when there is none to read. */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = face.getHardwareAddress();
                // Only the interface named wlan0 counts, and only when it reports a hardware
                // address. Any other interface is skipped.
                if (face.getName().equals("wlan0") && address != null) {
                    StringBuilder mac = new StringBuilder();
                    for (byte b : address) {
                        // %02X formats a negative byte as unsigned, so byte -85 prints as "AB".
                        // The colon is added only once mac is non-empty. For example, bytes 1 and
                        // -85 give "01:AB".
                        mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02X", b));
                    }
                    return mac.toString();
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when no wlan0 address was found or the enumeration failed.
        return "";
    }

    /** The channel: the application's meta-data "CHANNEL". */
    public static String getAppMetaData(Context context) {
        try {
            // Bundle.getString gives null when "CHANNEL" is missing or holds a value that is not a
            // string, such as a bare number.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
