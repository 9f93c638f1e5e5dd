package gpt.zimindar.vpn.moneymoney.base.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A TypeToken subclass that keeps the generic type List of String at runtime so Gson can deserialize
 * a list of strings.
 */
public final class VConfigListType extends TypeToken<List<? extends String>> {
}
