package cn.elreza.ko.net;

import cn.elreza.ko.net.type.KODouble;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a KODouble from a JSON number or numeric string. Servers send both, and also "" or null; those
 * and any unparsable text give a KODouble holding 0.
 */
class JsonDoubleDeserializer implements JsonDeserializer<KODouble> {
    @Override
    public KODouble deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return new KODouble(Double.parseDouble(json.getAsString().trim()));
        } catch (Exception e) {
            return new KODouble();
        }
    }
}
