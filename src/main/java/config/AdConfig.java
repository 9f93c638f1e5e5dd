package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AdPrefs;
import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.base.utils.VConfigListType;
import gpt.zimindar.vpn.moneymoney.base.utils.GptInfo;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.others.GptServer;
import state.ServerHolder;

/**
 * The config cache (the original CacheManager): the fetched configs are stored under baseConfig,
 * vConfig and adConfig, and each update parses its JSON into the place the app reads it from.
 * Blank or invalid JSON is ignored, so the values in use stay.
 */
public final class AdConfig {
    /**
     * Read when the class loads, so the application must be ready first.
     */
    public static final SharedPreferences prefs = GptApp.Companion.getApp()
            .getSharedPreferences("gpt_config", Context.MODE_PRIVATE);
    private static final Gson gson = new Gson();

    private AdConfig() {
    }

    /** gInfo.json: the app's settings. */
    public static void updateBaseJson(String json) {
        GptInfo info = parse(json, GptInfo.class);
        if (info != null) {
            GptApp.appInfo = info;
        }
    }

    /** gv.json: a list of "name|address" servers; a selected server is kept by address, else the first. */
    public static void updateVJson(String json) {
        List<String> list = parse(json, new VConfigListType().getType());
        // An empty list keeps the current servers, so an update never empties the list this way.
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList<GptServer> servers = new ArrayList<>();
        for (String entry : list) {
            if (entry == null) {
                continue;
            }
            int bar = entry.indexOf('|');
            String ip = entry.substring(bar + 1).trim();
            String name = bar < 0 ? ip : entry.substring(0, bar).trim();
            servers.add(new GptServer(name, ip, R.mipmap.ic_server));
        }
        // Only null entries can leave this empty, and then nothing changes.
        if (servers.isEmpty()) {
            return;
        }
        GptServer selected = servers.get(0);
        // The loop does not break, so with duplicate addresses the last match wins.
        for (GptServer server : servers) {
            if (ServerHolder.selected != null && server.getIp().equals(ServerHolder.selected.getIp())) {
                selected = server;
            }
        }
        // The list object stays the same: the server list's adapter reads it.
        ServerHolder.servers.clear();
        ServerHolder.servers.addAll(servers);
        ServerHolder.selected = selected;
    }

    /** gAd.json: the ad slots and their daily caps. */
    public static void updateAdJson(String json) {
        AdRemote remote = parse(json, AdRemote.class);
        if (remote != null) {
            AdPrefs.remoteConfig = remote;
        }
    }

    private static <T> T parse(String json, Type type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            // Only JsonParseException is caught; Gson's syntax errors extend it.
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            Log.w("AdConfig", "config ignored", e);
            return null;
        }
    }
}
