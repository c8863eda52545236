package cn.elreza.ko.net;

import cn.elreza.ko.net.type.KOLong;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a KOLong from a JSON number or numeric string. Servers send both, and also "" or null; those
 * and any unparsable text give a KOLong holding 0.
 */
class JsonLongDeserializer implements JsonDeserializer<KOLong> {
    @Override
    public KOLong deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return new KOLong(Long.parseLong(json.getAsString().trim()));
        } catch (Exception e) {
            return new KOLong();
        }
    }
}
