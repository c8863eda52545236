package cn.elreza.ko.net;

import cn.elreza.ko.net.type.KOFloat;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a KOFloat from a JSON number or numeric string. Servers send both, and also "" or null; those
 * and any unparsable text give a KOFloat holding 0.
 */
class JsonFloatDeserializer implements JsonDeserializer<KOFloat> {
    @Override
    public KOFloat deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return new KOFloat(Float.parseFloat(json.getAsString().trim()));
        } catch (Exception e) {
            return new KOFloat();
        }
    }
}
