/*
 * Static helper that turns a range of MGameSummary entries into JSON array text; any JSONException
 * is rethrown unchecked.
 */
package cn.elreza.gamepad.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 把一页游戏写成GameListMessage.gameList的字符串：JSON数组，每项
 * {"index": 列表中的位置（选择游戏时的gameIndex）, "id", "name", "type"}
 */
final class GameSummaryFormatter {

	private GameSummaryFormatter() {
	}

	static String format(List<MGameSummary> list, int start, int count) {
		JSONArray array = new JSONArray();
		try {
			// Example: start 10 with count 3 gives indexes 10, 11 and 12. Count 0 gives "[]", and
			// a range past the end of the list makes list.get throw.
			for (int i = start; i < start + count; i++) {
				MGameSummary game = list.get(i);
				JSONObject item = new JSONObject();
				item.put("index", i);
				item.put("id", game.gameId);
				item.put("name", game.name);
				item.put("type", game.gameType);
				array.put(item);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return array.toString();
	}
}
