package app.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class StringListConverter {
    // Parses a JSON array of strings; null or empty input gives null
    public final List<String> toStringList(String str) {
        Class<List> rawType = List.class;
        Type[] typeArguments = {String.class};
        Type listType = TypeToken.getParameterized(rawType, typeArguments).getType();
        // A new Gson instance is made per call. Malformed JSON is not caught, so the parse
        // exception reaches the caller.
        return (!(str == null || str.length() == 0)) ? (List<String>) new Gson().fromJson(str, listType) : null;
    }

    // Writes the list as a JSON array of strings; null gives null
    public final String toJson(List<String> list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
