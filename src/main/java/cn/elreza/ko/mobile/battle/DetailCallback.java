/*
 * Passes the result of a detail request to roomManager.roomState.onResult. It reports true with
 * the GameList when the response carries data. It reports false with null on a request error, a
 * failed response, or a missing response or data.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.GameList;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

public final class DetailCallback extends SimpleRequestCallback {


	final RoomManager roomManager;

	private DetailCallback(RoomManager roomManager){
		this.roomManager = roomManager;
	}

	/**
	 * The byte argument is ignored; it only tells this public constructor apart from the private
	 * one.
	 */
	public DetailCallback(RoomManager roomManager, byte marker){
		this(roomManager);
	}

	@Override
	public final void onRequestError(int code, String message) {
		super.onRequestError(code, message);
		RoomManager.LOG.e("onRequestError");
		roomManager.roomState.onResult(false, null);
	}
	
	@Override
	public final void onResponseFailure(Response response) {
		super.onResponseFailure(response);
		RoomManager.LOG.e("onResponseFailure");
		roomManager.roomState.onResult(false, null);
	}
	
	@Override
	public final void onResponseSucceed(Object object) {
		Response response = (Response)object;
		// A null response or null data falls through to onResult(false, null).
		if(response != null){
			if(response.data != null){
				RoomManager.LOG.d("onResponseSucceed json = " + response.dataJson);
				roomManager.roomState.onResult(true, (GameList) response.data);
				return;
			}
		}
		roomManager.roomState.onResult(false, null);
	}

}
