/*
 * Singleton UDP server logic for remote virtual pads; it registers itself as NetworkHub's packet
 * processor when constructed. handleRequest runs on the selector thread and dispatches by cmdType:
 * registration replies, pad connects, leaves, key input, game-list paging and game selection.
 * Replies are built as protobuf-style packets and put on outgoingQueue through enqueue, which
 * wakes the selector so SelectorLoop can drain them with pollPacket. Adding and removing pads and
 * selecting a game are posted to handler rather than run on the network thread, so those paths
 * need handler to be set.
 */
package cn.elreza.gamepad.server;

import android.os.Handler;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.utils.LogUtils;
import cn.elreza.gamepad.vo.GamePad;

import com.google.protobuf.ByteString;

import java.net.SocketAddress;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 虚拟手柄服务器
 */
public class VirtualPadServer implements PacketProcessor {

	public static final String TAG = VirtualPadServer.class.getSimpleName();
	final String brandName = "KO-VGP";
	private int protocolVersion = 1;

	private static VirtualPadServer instance;

	// 虚拟手柄服务线程
	public Thread thread;
	public Handler handler;

	public GameListProvider gameListProvider;
	public PadAddedListener padAddedListener;
	public PadEventListener eventListener;
	public GameInfo currentGame;// 当前游戏

	public String userId;
	public String deviceName;

	// 发送数据包队列
	private final LinkedList<OutgoingPacket> outgoingQueue;

	/**
	 * Because of this, the first getInstance call also wires this server into NetworkHub as the
	 * processor.
	 */
	private VirtualPadServer() {
		// 初始化
		this.outgoingQueue = new LinkedList<OutgoingPacket>();
		// 确认处理器
		NetworkHub.getInstance().processor = this;
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static VirtualPadServer getInstance() {
		if (instance == null) {
			instance = new VirtualPadServer();
		}
		return instance;
	}

	/**
	 * 建游戏列表包
	 */
	private Packet buildGameListResponse(int pageType, String returnString) {
		// Builds a cmdType 9 reply carrying one page of the game list, passing pageType through as
		// the operation. A null userId or returnString throws NullPointerException before anything
		// is built.
		PacketBuilder builder = Packet.newBuilder();

		GameListMessageBuilder gameListMessageBuilder = GameListMessage.newBuilder();
		if (userId == null) {
			throw new NullPointerException();
		}
		// Each bit in bitField0 marks a field as set: here 0x1 for userId and 0x2 for gameList.
		gameListMessageBuilder.bitField0 |= 0x1;
		gameListMessageBuilder.userId = userId;

		LogUtils.debug("buildResponseGameList() returnString = " + returnString);

		if (returnString == null) {
			throw new NullPointerException();
		}

		gameListMessageBuilder.bitField0 |= 0x2;
		gameListMessageBuilder.gameList = returnString;

		gameListMessageBuilder.setOperation(pageType);
		builder.setCmdtype(9);
		GameListMessage value = gameListMessageBuilder.build();
		if (builder.gameListFieldBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			builder.gameList = value;
		} else {
			builder.gameListFieldBuilder.setMessage(value);
		}
		// 0x200 marks the outer packet's gameList field as present.
		builder.bitField0 |= 0x200;
		return builder.build();
	}

	/**
	 * 建游戏信息包
	 * 
	 * @param game
	 */
	Packet buildGameInfoMessage(GameInfo game, int playerId) {
		// Builds the cmdType 4 game-info packet for one pad. It holds the device name, user ID,
		// protocolVersion as service type, a fixed version name, and a nested GameDetails with the
		// given player ID. A null deviceName, userId, game or game.name throws
		// NullPointerException.
		PacketBuilder builder = Packet.newBuilder();
		GameInfoMessageBuilder gameInfoBuilder = GameInfoMessage.newBuilder();

		if (deviceName == null) {
			throw new NullPointerException();
		}
		gameInfoBuilder.bitField0 |= 0x2;
		gameInfoBuilder.deviceName = deviceName;

		if (userId == null) {
			throw new NullPointerException();
		}
		gameInfoBuilder.bitField0 |= 0x1;
		gameInfoBuilder.userId = userId;
		gameInfoBuilder.setServiceType(protocolVersion);
		gameInfoBuilder.bitField0 |= 0x10;
		gameInfoBuilder.versionName = "1.2";

		GameDetailsBuilder gameDetailsBuilder = GameDetails.newBuilder();
		if (game.name == null) {
			throw new NullPointerException();
		}
		gameDetailsBuilder.bitField0 |= 0x1;
		gameDetailsBuilder.name = game.name;
		gameDetailsBuilder.setPlayer(playerId);
		// GameInfo fields go into these setters unchanged, in exactly the pairing written here.
		gameDetailsBuilder.setNumofbtn(game.gameType);
		gameDetailsBuilder.setStickways(game.playerCount);
		gameDetailsBuilder.setSticktype(game.layout);
		gameDetailsBuilder.setEmuType(game.orientation);
		gameDetailsBuilder.setGameId(game.state);

		GameDetails value = gameDetailsBuilder.build();
		if (gameInfoBuilder.gameDetailsFieldBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			gameInfoBuilder.gameDetails = value;
		} else {
			gameInfoBuilder.gameDetailsFieldBuilder.setMessage(value);
		}

		// Bit 0x4 marks gameDetails as set, whichever assignment path ran above.
		gameInfoBuilder.bitField0 |= 0x4;

		builder.setCmdtype(4);
		GameInfoMessage value2 = gameInfoBuilder.build();
		if (builder.gameInfoFieldBuilder == null) {
			if (value2 == null) {
				throw new NullPointerException();
			}
			builder.gameInfo = value2;
		} else {
			builder.gameInfoFieldBuilder.setMessage(value2);
		}
		builder.bitField0 |= 0x10;
		return builder.build();
	}

	/**
	 * 取得客户端Key
	 * 
	 * @param padInfo
	 *            対象客户端信息
	 * @return 客户端Key
	 */
	static String buildPadKey(PadInfo padInfo) {
		// The address string, name and version are joined with no separator, so two clients get
		// different keys if any one of the three differs.
		return new StringBuilder().append(padInfo.address.toString()).append(padInfo.name)
				.append(padInfo.version).toString();
	}

	/**
	 * 删除指定客户端
	 * 
	 * @param clientKey
	 *            ClientKey
	 */
	void removeClient(String clientKey) {
		// Does nothing until both handler and padAddedListener exist. Otherwise the removal runs
		// later on the handler's thread, not on the caller's.
		if (handler == null || padAddedListener == null) {
			return;
		}
		handler.post(new RemoveClientTask(this, clientKey));
	}

	/**
	 * 发送数据包
	 * 
	 * @param packet
	 *            发送数据包及地址
	 */
	void enqueue(OutgoingPacket packet) {
		// 放入发送队列
		synchronized (this.outgoingQueue) {
			// The lock guards the list against the selector thread polling it in pollOutgoing. The
			// wakeup that follows lets a select waiting up to 16 ms return at once, so the packet
			// goes out on the next pass.
			this.outgoingQueue.add(packet);
		}
		// 唤醒选择器
		NetworkHub.getInstance().selector.wakeup();
	}

	/**
	 * 更新客户端時間
	 *
	 * @param pad
	 *            対象客户端
	 */
	static void touchPad(GamePad pad) {
		if (pad != null) {
			// Wall-clock time read by TimeoutHandler, which drops pads not touched for more than 9
			// seconds.
			pad.least = System.currentTimeMillis();
		}
	}

	/**
	 * 建心拍数据包
	 */
	private Packet buildHeartbeatMessage() {
		// Builds the cmdType 6 heartbeat, with userId as the name and state 0. It is the reply to
		// leave requests and to input from unknown senders.
		PacketBuilder builder = Packet.newBuilder();
		HeartbeatMessageBuilder heartbeatBuilder = HeartbeatMessage.newBuilder();

		if (userId == null) {
			throw new NullPointerException();
		}
		heartbeatBuilder.bitField |= 0x1;
		heartbeatBuilder.name = userId;
		heartbeatBuilder.setState(0);

		builder.setCmdtype(6);
		HeartbeatMessage value = heartbeatBuilder.build();
		if (builder.heartbeatFieldBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			builder.heartbeat = value;
		} else {
			builder.heartbeatFieldBuilder.setMessage(value);
		}
		builder.bitField0 |= 0x40;
		return builder.build();
	}

	/**
	 * 広播游戏
	 * 
	 * @param game
	 *            广播的游戏
	 * 
	 */
	public final void broadcastGameUpdate(GameInfo game) {
		// Stored before sending, so later connects and registrations also get this game.
		currentGame = game;
		for (Map.Entry<String, GamePad> entry : GamePadManager.getInstance().getVirtualGamePads()
				.entrySet()) {
			GamePad pad = entry.getValue();
			// One packet per pad, each carrying that pad's own player ID and sent to its stored
			// address.
			Packet packet = buildGameInfoMessage(game, pad.playerId);
			LogUtils.debug("updateGame: " + game.name);
			enqueue(new OutgoingPacket(packet, pad.sAddress));
		}
	}

	@Override
	public final void handleRequest(Packet packet, SocketAddress address) {
		// address.toString() is the key used below to look up pads in GamePadManager.
		LogUtils.debug(" komsg.Cmdtype:" + packet.cmdType + "socket address:" + address.toString());
		// 根据类型区分
		switch (packet.cmdType) {
		case 1://Registe req报文
		{
			// Registration reply: cmdType 2 carrying deviceName and userId, both required, sent
			// back to the requester.
			PacketBuilder b = Packet.newBuilder();
			// 请求
			RegisterMessageBuilder builder = RegisterMessage.newBuilder();

			if (deviceName == null) {
				throw new NullPointerException();
			}
			builder.bitField0 |= 0x2;
			builder.deviceName = deviceName;

			if (userId == null) {
				throw new NullPointerException();
			}
			builder.bitField0 |= 0x1;
			builder.userId = userId;
			b.setCmdtype(2);
			RegisterMessage value = builder.build();
			if (b.registerFieldBuilder == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				b.register = value;
			} else {
				b.registerFieldBuilder.setMessage(value);
			}
			b.bitField0 |= 0x4;
			Packet pkg = b.build();// 建数据包
			// 发送数据包
			enqueue(new OutgoingPacket(pkg, address));
			break;
		}
		case 3://客户端接入报文请求
		{
			// 取得客户端
			GamePad pad = GamePadManager.getInstance().getVirtualGamePad(address.toString());
			if (pad != null) {
				// 取得最新游戏信息
				Packet pkg = buildGameInfoMessage(currentGame, pad.playerId);
				// 发送数据包
				enqueue(new OutgoingPacket(pkg, address));
				// 更新在線時間
				touchPad(pad);
			} else {
				// 建游戏信息
				TextPayload payload = packet.connectPayload;
				if (payload != null) {
					PadInfo padInfo = new PadInfo();
					padInfo.address = address;
					// 字段可能仍是ByteString，按需转换为字符串并缓存
					Object nameValue = payload.name;
					String name;
					if (nameValue instanceof String) {
						name = (String) nameValue;
					} else {
						ByteString bytes = (ByteString) nameValue;
						name = bytes.toStringUtf8();
						if (bytes.isValidUtf8()) {
							payload.name = name;
						}
					}
					padInfo.name = name;
					Object descriptionValue = payload.description;
					String description;
					if (descriptionValue instanceof String) {
						description = (String) descriptionValue;
					} else {
						ByteString bytes = (ByteString) descriptionValue;
						description = bytes.toStringUtf8();
						if (bytes.isValidUtf8()) {
							payload.description = description;
						}
					}
					padInfo.description = description;
					Object versionValue = payload.version;
					String version;
					if (versionValue instanceof String) {
						version = (String) versionValue;
					} else {
						ByteString bytes = (ByteString) versionValue;
						version = bytes.toStringUtf8();
						if (bytes.isValidUtf8()) {
							payload.version = version;
						}
					}
					padInfo.version = version;
					// Without a handler, the pad is not registered and nothing is sent back.
					if (handler != null) {
						// 添加
						handler.post(new PadRegistrationTask(this, padInfo, address));
					}
				}
			}

			break;
		}
		case 5:// 移除客户端
		{
			// The heartbeat is queued before removal is requested, so the leaving client still
			// gets a reply.
			if (packet.leaveRequest != null) {
				Packet pkg = buildHeartbeatMessage();
				enqueue(new OutgoingPacket(pkg, address));
				removeClient(address.toString());
			}
			break;
		}
		case 7:// Game keys input
		{
			new StringBuilder("Server: IGP.CMD_EVENT_REQ ").append(System.currentTimeMillis());
			// 取得客户端
			final GamePad pad = GamePadManager.getInstance().getVirtualGamePad(address.toString());
			final InputEventMessage eventMsg = packet.inputEvent;

			// Input from an unregistered address, or a packet without an input message, gets a
			// heartbeat reply instead of being dispatched.
			if (pad != null && eventMsg != null) {
				final GamePadEvent gpm = GamePadEvent.fromMessage(eventMsg);
				if (eventListener != null) {
					eventListener.onPadEvent(pad, gpm);
					String.format("event[eventtype:%d emutype:%d act:%d data:%x ax:%f ay:%f ]",
							gpm.eventType, gpm.emulationType, gpm.action, gpm.data, gpm.axisX,
							gpm.axisY);
				}
			} else {
				// 建心拍数据包
				Packet pkg = buildHeartbeatMessage();
				// 发送数据包
				enqueue(new OutgoingPacket(pkg, address));
			}
			break;
		}
		case 8://received game list request
		{
			if (this.gameListProvider != null) {
				// Sends the list in pages of four. With 10 games, a page goes out at i=3 (entries
				// 0-3, type 1) and at i=7 (entries 4-7, type 2), then the remainder 8-9 with type
				// 2. With 3 games, a single page 0-2 of type 1 is sent.
				final int pageSize = 4;
				int counter = 0;
				// 首页为1，后续页为2
				int newPageType = 1;
				final List<MGameSummary> gameList = this.gameListProvider.getGameList();
				String gameListString;
				
				for (int i = 0; i < gameList.size(); ++i) {
					counter++;
					if (counter == pageSize) {
						gameListString = GameSummaryFormatter.format(gameList, i - pageSize + 1, pageSize);
						Packet gameListMessagePacket = buildGameListResponse(newPageType, gameListString);
						enqueue(new OutgoingPacket(gameListMessagePacket, address));
						newPageType = 2;
						counter = 0;
					}
				}
				// counter is always between 0 and 3 here, so this block always runs. When the size
				// is a multiple of four, counter is 0 and a final page of zero entries is sent
				// with type 2, or type 1 for an empty list.
				if (counter >= 0 && counter < pageSize) {
					gameListString = GameSummaryFormatter.format(gameList, gameList.size() - counter, counter);

					Packet gameListMessagePacket;
					if (gameList.size() < pageSize) {
						gameListMessagePacket = buildGameListResponse(1, gameListString);
					} else {
						gameListMessagePacket = buildGameListResponse(2, gameListString);
					}

					enqueue(new OutgoingPacket(gameListMessagePacket, address));
				}
			}
			break;
		}
		case 10:
		{
			if (gameListProvider != null) {
				// The index is passed on unchanged; the selection itself runs in GameSelectTask on
				// the handler thread.
				int gameIndex = packet.selectRequest.gameIndex;
				if (handler != null) {
					handler.post(new GameSelectTask(this, gameIndex));
				}
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public final OutgoingPacket pollPacket() {
		return pollOutgoing();
	}

	@Override
	public final boolean hasPendingPacket() {
		// Read by SelectorLoop after each pass to decide whether to keep write interest.
		return !this.outgoingQueue.isEmpty();
	}

	/**
	 * 取得发送数据包，没有之际，返回NULL
	 * 
	 * @return 缓存数据包
	 */
	private OutgoingPacket pollOutgoing() {
		// 从消息队列中取得消息
		synchronized (outgoingQueue) {
			// poll returns null on an empty queue, which SelectorLoop treats as nothing to send.
			return outgoingQueue.poll();
		}
	}
}
