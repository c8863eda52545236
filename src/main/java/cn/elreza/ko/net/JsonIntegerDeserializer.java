package cn.elreza.ko.net;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a KOInteger from a JSON number or numeric string. Servers send both, and also "" or null; those
 * and any unparsable text give a KOInteger holding 0.
 */
class JsonIntegerDeserializer implements JsonDeserializer<KOInteger> {
    @Override
    public KOInteger deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return new KOInteger(Integer.parseInt(json.getAsString().trim()));
        } catch (Exception e) {
            return new KOInteger();
        }
    }
}
