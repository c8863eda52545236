/*
 * Stand-in for the platform's store and pay services: the user's bags
 * (arena/mix/store/bag/list.do), store orders (arena/mix/store/order/add.do), the pay SDK's wallet
 * (getMyPacket.do), pay orders (submitOrder.do, checkOrder.do; DES-encrypted, so they answer only
 * once the app key is known) and Q-coin withdrawals (arena/mix/store/coupon/use.do,
 * arena/mix/store/product/history.do). It keeps the orders it is given, in memory: a pay order
 * that needs spending is paid from the diamond balance when that covers it (result 1001, paid);
 * any other stays unpaid, as no pay channel answers here.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {

    /** Diamond balance in cents. */
    public volatile int diamondCents = 1000;
    /** Q coins held (bag item 131). */
    public volatile int qCoins = 20;
    /** Price in cents of each goods item of the goods list, by goodsID. */
    private final Map<Integer, Integer> prices = new ConcurrentHashMap<Integer, Integer>();
    /** Store orders and pay orders by id: their amount and pay state (2 = paid). */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<String, JsonObject>();
    private final CopyOnWriteArrayList<JsonObject> withdrawals = new CopyOnWriteArrayList<JsonObject>();
    private final AtomicInteger nextId = new AtomicInteger(5001);

    public void registerOn(PlatformServer server) {
        prices.put(1, 600);
        prices.put(2, 1200);
        server.register("/arena/mix/store/bag/list.do", params -> {
            JsonArray bags = new JsonArray();
            for (String id : params.get("gameIDs").split(",")) {
                JsonObject bag = new JsonObject();
                bag.addProperty("gameId", Integer.parseInt(id));
                JsonArray goods = new JsonArray();
                if (id.equals("0")) {
                    goods.add(goods(100, 100, "Diamond", diamondCents / 100));
                    goods.add(goods(131, 131, "Q coin", qCoins));
                } else {
                    goods.add(goods(200, 1, "Gold", 0));
                }
                bag.add("goods", goods);
                bags.add(bag);
            }
            return bags;
        });
        server.register("/arena/mix/store/order/add.do", params -> {
            int amount = 0;
            for (JsonElement item : JsonParser.parseString(params.get("goods")).getAsJsonArray()) {
                amount += prices.getOrDefault(item.getAsJsonObject().get("goodsID").getAsInt(), 0);
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderId", "S" + nextId.getAndIncrement());
            order.addProperty("notifyUrl", "");
            order.addProperty("amount", amount);
            order.addProperty("subject", "Goods");
            order.addProperty("description", "Store order");
            orders.put(order.get("orderId").getAsString(), order);
            return order;
        });
        server.registerEncrypted("/getMyPacket.do", params -> {
            JsonObject bag = new JsonObject();
            bag.addProperty("balance", diamondCents);
            return bag;
        });
        server.registerEncrypted("/submitOrder.do", params -> {
            int amount = Integer.parseInt(params.get("amount"));
            JsonObject order = new JsonObject();
            order.addProperty("orderID", "P" + nextId.getAndIncrement());
            order.addProperty("userID", Integer.parseInt(params.get("userID")));
            order.addProperty("gameID", Integer.parseInt(params.get("gameID")));
            order.addProperty("payType", Integer.parseInt(params.get("payType")));
            order.addProperty("amount", amount);
            if ("1".equals(params.get("needSpend")) && amount <= diamondCents) {
                diamondCents -= amount;
                order.addProperty("result", 1001);
                order.addProperty("status", 2);
            } else {
                order.addProperty("result", 0);
                order.addProperty("status", 1);
                order.addProperty("payURL", "12345");
                order.addProperty("payInfo", "{\"appid\":\"wxstandin\",\"partnerid\":\"1\",\"prepayid\":\"p1\","
                        + "\"noncestr\":\"n\",\"sign\":\"s\",\"timestamp\":\"1\"}");
            }
            orders.put(order.get("orderID").getAsString(), order);
            return order;
        });
        server.registerEncrypted("/checkOrder.do", params -> {
            JsonObject order = orders.get(params.get("orderID"));
            if (order == null) {
                throw new IOException("unknown order " + params.get("orderID"));
            }
            JsonObject result = new JsonObject();
            result.add("status", order.get("status"));
            return result;
        });
        server.register("/arena/mix/store/coupon/use.do", params -> {
            int count = Integer.parseInt(params.get("count"));
            if (count > qCoins) {
                throw new IOException("not enough Q coins");
            }
            qCoins -= count;
            JsonObject record = goods(131, 131, "Q coin", count);
            record.addProperty("account", params.get("account"));
            withdrawals.add(record);
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponOrderID", "C" + nextId.getAndIncrement());
            coupon.addProperty("status", 0);
            return coupon;
        });
        server.register("/arena/mix/store/product/history.do", params -> {
            JsonArray records = new JsonArray();
            for (JsonObject withdrawal : withdrawals) {
                JsonObject record = new JsonObject();
                record.addProperty("productID", 131);
                record.addProperty("productName", "Q coin");
                record.addProperty("count", -withdrawal.get("amount").getAsInt());
                record.addProperty("remark", "to " + withdrawal.get("account").getAsString());
                record.addProperty("logTime", "2026-12-17");
                records.add(record);
            }
            JsonObject page = new JsonObject();
            page.addProperty("currPage", Integer.parseInt(params.get("pageNo")));
            page.addProperty("pageSize", Integer.parseInt(params.get("pageSize")));
            page.addProperty("total", records.size());
            page.add("records", records);
            return page;
        });
    }

    private static JsonObject goods(int productId, int type, String name, int amount) {
        JsonObject goods = new JsonObject();
        goods.addProperty("productId", productId);
        goods.addProperty("type", type);
        goods.addProperty("name", name);
        goods.addProperty("icon", "");
        goods.addProperty("amount", amount);
        return goods;
    }
}
