/*
 * Keeps one process-wide registry of download tasks, keyed by the hash of each task's directory
 * string, and drives them through start, pause, resume and automatic pause and resume. init must
 * run first: it gives the shared database helper to the DAO singletons, creates the main-thread
 * Handler, the two executors and the task map, and then reloads stored rows through restoreTasks.
 * Every state change goes through onStatusChanged, which posts a copy of the TaskState to the main
 * looper and drops the task from the map and the database on status 105 or 103. Tasks of type 1
 * run on a cached thread pool; all others run one at a time on a single-thread executor.
 */
package cn.elreza.ko.download.task;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.elreza.ko.download.DownloadEventRunnable;
import cn.elreza.ko.download.db.ChunkDao;
import cn.elreza.ko.download.db.ChunkManager;
import cn.elreza.ko.download.db.DatabaseHelper;
import cn.elreza.ko.download.db.DownloadDao;
import cn.elreza.ko.download.db.DownloadTaskDao;
import cn.elreza.ko.download.task2.DownloadTask;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 下载任务管理器
 */
public class DownloadTaskManager implements TaskListener {

	/** logger */
	public static final Logger logger = Logger.getLogger(DownloadTaskManager.class);

	// 单实例
	private static DownloadTaskManager instance;
	/** 不允许下载的地址列表 **/
	public List<String> urlWhitelist = null;
	/**
	 * Set only at declaration.
	 */
	public boolean stopped = false;
	/** 事件回调Handler **/
	public Handler handler;
	/** 下载任务线程池 **/
	public ExecutorService parallelExecutor;
	/**
	 * Runs every task whose getTaskType() is not 1, one after another in submission order.
	 */
	public ExecutorService serialExecutor;
	/**
	 * When false, checkNetworkError reports error 211 on network types 3, 4 and 5, so new tasks
	 * and resumed tasks wait in the retry state instead of running.
	 */
	public boolean allowMobileDownload = true;
	/** 下载任务记录 **/
	public Map<String, DownloadControl> tasks;
	/**
	 * Given the shared helper and a ChunkDao in init.
	 */
	public ChunkManager remover;
	/** 下载任务数据库Dao **/
	public DownloadTaskDao store;

	/**
	 * 获取DownloadTaskManager的单例。
	 *
	 * @return DownloadTaskManager实例
	 */
	public static DownloadTaskManager getInstance() {
		if (instance == null) {
			synchronized (DownloadTaskManager.class) {
				// Checked again inside the class lock because another thread may have created the
				// instance while this one waited for the lock.
				if (null == instance) {
					instance = new DownloadTaskManager();
				}
			}
		}
		return instance;
	}

	private DownloadTaskManager() {

	}

	/**
	 * 初始化数据库、事件Handler、线程池和任务记录，然后恢复已存储的任务
	 *
	 * @param context Context
	 * @param dbPath 数据库所在目录
	 */
	public final void init(Context context, String dbPath) {
		// The directory is created before the DatabaseHelper is opened there; an existing
		// directory is left as it is.
		new File(dbPath).mkdirs();
		DatabaseHelper helper = DatabaseHelper.getInstance(context, dbPath);
		store = DownloadTaskDao.getInstance();
		store.dbHelper = helper;
		store.downloadDao = new DownloadDao(helper);
		remover = ChunkManager.getInstance();
		remover.dbHelper = helper;
		remover.chunkDao = new ChunkDao(helper);
		// Bound to the main looper, so every event posted by onStatusChanged reaches listeners on
		// the UI thread, whichever worker thread raised it.
		handler = new Handler(Looper.getMainLooper());
		parallelExecutor = Executors.newCachedThreadPool();
		serialExecutor = Executors.newSingleThreadExecutor();
		tasks = new ConcurrentHashMap<String, DownloadControl>();
		urlWhitelist = new ArrayList<String>();
		// Must come last: restoring calls startDownload and addTask, which read urlWhitelist,
		// tasks, the executors, the DAOs and the handler set up above.
		restoreTasks();
	}

	/**
	 * 将下载任务信息更新到数据库
	 *
	 * @param task {@link DownloadControl} 下载任务
	 */
	private void removeTaskRecord(DownloadControl task) {

		// Despite its name, this only writes the task's current info back through
		// store.updateTask; the in-memory map is not touched.
		if (task != null && task.getTaskInfo() != null) {
			DownloadTask taskInfo = task.getTaskInfo();
			store.updateTask(taskInfo);
		}
	}

	/**
	 * 添加当前任务，若数据库中不存在该任务则先插入数据库
	 *
	 * @param key the key
	 * @param task {@link DownloadControl} 下载任务
	 */
	private synchronized void addTask(String key, DownloadControl task) {

		boolean exists = false;
		String taskKey = taskKey(key);
		DownloadTask taskInfo = task.getTaskInfo();
		DownloadTaskDao dao = store;
		// The directory field is what the code treats as the download URL; it is matched against
		// the url column of the download table.
		String url = taskInfo.directory;
		DownloadDao database = dao.downloadDao;
		if (url != null) {
			Cursor cursor = database.helper.getReadableDatabase()
					.rawQuery("select * from download where url = ?", new String[]{url});
			// A single matching row is enough; a null URL skips the query, so the row is always
			// inserted.
			exists = cursor.moveToNext();
			cursor.close();
		}
		// 如果数据库中不存在该任务则插入数据
		if (!exists) {
			store.insertTask(taskInfo);
		}
		// 使用数据库中的记录id
		if (!tasks.containsKey(taskKey)) {
			// Re-reads the row by URL so the task carries the database id, whether the row was
			// just inserted or already there. If the key is already in the map, the earlier task
			// is kept and the new one is discarded.
			DownloadTask t = store.queryByUrl(task.getTaskInfo().directory);
			logger.d("add task id: " + t.id);
			task.getTaskInfo().id = t.id;
			tasks.put(taskKey(key), task);
		}
	}

	/**
	 * 检查网络错误
	 *
	 * @return null网络正常，非null表示网络错误原因。
	 */
	private DownloadException checkNetworkError() {

		DownloadException error = null;
		// Network types other than 0, 7, 3, 4 and 5 give no error.
		int currentNetWorkType = NetWorkManager.getInstance().getCurrentNetWorkType();
		switch (currentNetWorkType) {
			// 网络断开
			case 0:
			case 7:
				error = new DownloadException(210, "network disconnect");
				break;
			// 移动网络
			case 3:
			case 4:
			case 5:
				if(!allowMobileDownload){
					error = new DownloadException(211, "network is mobile network,can not download");
				}
				break;
			default:
				break;
		}

		return error;
	}

	/**
	 * 获取URL对应的hash值
	 *
	 * @param url {@link String} 下载链接地址
	 * @return {@link String} 对应的hash值
	 */
	private static String taskKey(String url) {

		// Keys are the decimal String.hashCode of the URL, e.g. "a" gives "97"; a null URL gives
		// the empty key, which getTask, containsTask and removeTask all accept.
		return url != null ? String.valueOf(url.hashCode()) : "";
	}

	/**
	 * 自动暂停对应url的任务
	 * @param url 下载地址
	 */
	private void autoPauseTask(String url){

		DownloadControl task = getTask(url);
		// A task that is already retrying is left alone; a task that is pausing or failed, and not
		// downloading, also gets no change and no event.
		if (task == null || !task.isRetrying()) {
			if (task != null) {
				if (task.isDownloading()) {
					//暂停并保存当前状态，下次重新启动时可以自动回复该下载记录
					task.retry();
					// While downloading, only a copy gets status 106, so the live state keeps its
					// status and nothing is written to the database here.
					TaskState config = task.getState().copy();
					config.setStatus(106);
					onStatusChanged(config);
				} else if (!task.isPausing() && !task.isFailed()) {
					//暂停并保存当前状态，下次重新启动时可以自动回复该下载记录
					task.retry();
					// Not downloading: the live state itself is set to 106 and persisted before
					// the event, so a later restoreTasks sees 106 and starts it again.
					TaskState config = task.getState();
					config.setStatus(106);
					removeTaskRecord(task);
					onStatusChanged(config.copy());
				}
			} else {
				// 若未找到相应任务则通告错误
				DownloadException error = null;
				// Only a missing task reaches this branch; it is reported as a 106 event that
				// carries error 205.
				if (task == null) {
					error = new DownloadException(205, "downloadtask is null");
				} else {
					error = new DownloadException(205, "downloadtask can not auto pause");
				}
				TaskState config = new TaskState();
				config.setStatus(106);
				config.url = url;
				config.error = error;
				onStatusChanged(config);
			}
		}
	}

	/**
	 * 检测该下载任务是否已经存在
	 *
	 * @param key {@link String} 下载地址
	 * @return true 该下载任务已存在 false该下载任务不存在
	 */
	private synchronized boolean containsTask(String key) {

		String taskKey = taskKey(key);
		if (tasks.containsKey(taskKey)) {
			return true;
		}

		return false;
	}

	/**
	 * 移除相关key的task
	 *
	 * @param key {@link String} 下载地址
	 */
	private synchronized void removeTask(String key) {
		String taskKey = taskKey(key);
		if (tasks.containsKey(taskKey)) {
			tasks.remove(taskKey);
		}
		// The database row is deleted by URL even when the task was not in the map.
		store.deleteByUrl(key);
	}

	/**
	 * 事件回调
	 * @param config the config
	 */
	@Override
	public final void onStatusChanged(TaskState config) {

		logger.d(config.toString());

		int status = config.status;
		// The event is posted as a copy, so later changes to the live state by the download thread
		// do not alter what listeners receive.
		handler.post(new DownloadEventRunnable(config.copy()));

		// 这两种状态下移除任务及其数据库记录
		if (status == 105 || status == 103) {
			// Runs after the post, so listeners still get the 105 or 103 event even though the
			// task is gone from the map and the database by then.
			removeTask(config.url);
		}
	}

	/**
	 * 检查并添加任务
	 *
	 * @param downloadInfo {@link DownloadTask} the downloadInfo
	 */
	public final void startDownload(DownloadTask downloadInfo) {

		TaskState config = new TaskState();
		config.setStatus(108);

		// 下载任务信息为空时不做处理
		if (downloadInfo == null) {
			// A null info ends with no event at all, because the final onStatusChanged call sits
			// inside the else branch.
			config.url = "";
		} else {
			String url = downloadInfo.directory;

			// 链接地址或者文件名为空
			if (TextUtils.isEmpty(url) || TextUtils.isEmpty(downloadInfo.url)) {
				config.error = new DownloadException(200, "url or filename is empty");
				onStatusChanged(config);
				return;
			}

			// 地址须符合网络url规则，且不在不允许下载的地址列表内
			config.url = url;
			String urlRegex = "[a-zA-z]+://[^\\s]*";
			Pattern pattern = Pattern.compile(urlRegex);
			Matcher matcher = pattern.matcher(url);
			boolean isLegalUrl = false;
			if (matcher.find()) {
				boolean contain = false;
				for (String listedUrl : urlWhitelist) {
					if (listedUrl.equals(url)) {
						contain = true;
						break;
					}
				}
				// An exact string match in urlWhitelist rejects the URL; matching is
				// case-sensitive and by whole string.
				isLegalUrl = !contain;
			}

			if (!isLegalUrl) {
				config.error = new DownloadException(201, "url is not legal");
				onStatusChanged(config);
				return;
			}

			// 如果该任务已存在，直接返回
			if (containsTask(url)) {
				// A duplicate start is ignored silently, with no event.
				return;
			}

			// 验证文件是否可以保存
			long fileSize = downloadInfo.getConfig().length;
			File file = downloadInfo.file;
			String filePath;
			try {
				if (file == null) {
					throw new DownloadException(200, "save file path is null");
				} else {
					filePath = file.getPath();
				}

				// 保存路径的存储空间是否可以写入
				if (!FileSystemUtils.isDirCanWrite(filePath)) {
					throw new DownloadException(209, "storage can not write");
				}

				// 检测保存路径的存储空间是否还可以再存入文件
				long freeSpace = FileSystemBasicUtils.getUsableSpace(filePath);
				// Needs 20% headroom: a length of 100 MB requires more than 120 MB usable, so
				// exactly 120 MB free fails with 208.
				if (fileSize * 1.2 >= freeSpace) {
					throw new DownloadException(208, "storage space not enough");
				}

				// 当前任务参数构造
				DownloadControl task = createDownloadTask(downloadInfo);
				// Validation passed: the 112 event goes out before the network check, under a new
				// state object, so the earlier 108 state is dropped.
				config = new TaskState();
				config.setStatus(112);
				config.url = url;
				onStatusChanged(config);

				// 检查网络情况
				DownloadException networkError = checkNetworkError();
				if (networkError != null) {
					// On a network error, the task is registered in retry state with status 106
					// and the event goes out; the error is then set on the live config and, at the
					// end of the method, sent in a second event.
					task.retry();
					config = downloadInfo.getConfig();
					config.setStatus(106);
					addTask(url, task); //需要增加任务（对于新增加的任务，直接增加到数据库中）
					onStatusChanged(config.copy());
					config.error = networkError;
				} else {
					// 启动当前任务
					task.reset();
					addTask(url, task); //需要增加任务（对于新增加的任务，直接增加到数据库中）
					config = downloadInfo.getConfig();
					onStatusChanged(config.copy());
					// Called before submission; resume paths test the same flag through
					// isStopRequested and do not submit a task that already has it.
					task.requestStop();
					// Type 1 runs in parallel on the cached pool; any other type queues on the
					// single-thread executor.
					if (task.getTaskType() == 1) {
						parallelExecutor.execute(task);
					} else {
						serialExecutor.execute(task);
					}
					return;
				}

			} catch (DownloadException e) {

				// Covers errors 200, 209 and 208 thrown above; the state still has status 108 at
				// this point and is reported at the end of the method.
				config.error = e;
			}

			onStatusChanged(config);
		}
	}

	/**
	 * 根据下载信息生成当前任务
	 * @param downloadInfo 任务信息
	 * @return 当前任务
	 */
	private DownloadControl createDownloadTask(DownloadTask downloadInfo){
		DownloadControl task = new FileDownloadTask(downloadInfo, store, this);
		return task;
	}

	/**
	 * 暂停对应key的下载任务，若该任务不存在则通告错误。
	 *
	 * @param key {@link String} 下载地址
	 */
	public final void pauseDownload(String key) {

		DownloadControl task = getTask(key);
		if (task != null) {
			logger.d("pauseDownloadTask:" + key + ";isDownloading=" + task.isDownloading());
			// A downloading task only gets a 104 copy in its event, while an idle one has 104 set
			// on its live state and persisted, the same split as autoPauseTask.
			if (task.isDownloading()) {
				task.pause();
				TaskState config = task.getState().copy();
				config.setStatus(104);
				onStatusChanged(config);
			} else {
				task.pause();
				TaskState config = task.getState();

				config.setStatus(104);
				removeTaskRecord(task);
				onStatusChanged(config.copy());
			}
		} else {

			// 若未找到相应任务则通告错误
			DownloadException error = null;
			if (task == null) {
				error = new DownloadException(205, "downloadtask is null");
			}

			// An unknown key produces a 110 event with error 205 rather than an exception.
			TaskState config = new TaskState();
			config.setStatus(110);
			config.url = key;
			config.error = error;

			onStatusChanged(config);
		}
	}

	/**
	 * 从数据库中恢复已存储的记录
	 */
	public final void restoreTasks() {
		DownloadDao database = store.downloadDao;
		List<DownloadTask> downloadTasks = new ArrayList<>();
		// Loads every stored row; the column names must match the download table exactly, since
		// each value is looked up by name.
		Cursor cursor = database.helper.getReadableDatabase().rawQuery("select * from download", new String[0]);
		while (cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndex("id"));
			String fileName = cursor.getString(cursor.getColumnIndex("filename"));
			String filePath = cursor.getString(cursor.getColumnIndex("filepath"));
			String url = cursor.getString(cursor.getColumnIndex("url"));
			long length = cursor.getLong(cursor.getColumnIndex("length"));
			long finished = cursor.getLong(cursor.getColumnIndex("finished"));
			int status = cursor.getInt(cursor.getColumnIndex("status"));
			long fileLastModified = cursor.getLong(cursor.getColumnIndex("fileLastModified"));
			String cid = cursor.getString(cursor.getColumnIndex("cid"));
			long time = cursor.getLong(cursor.getColumnIndex("time"));
			long startTime = cursor.getLong(cursor.getColumnIndex("startTime"));
			long createTime = cursor.getLong(cursor.getColumnIndex("createTime"));
			downloadTasks.add(new DownloadTask(id, fileName, url, new File(filePath), length, finished, status,
					fileLastModified, cid, startTime, time, createTime));
		}
		cursor.close();
		if (!downloadTasks.isEmpty()) {

			// 排序
			Collections.sort(downloadTasks);
			// Rows are handled in DownloadTask's own sort order, so this is the order in which
			// they start and are reported.
			for (DownloadTask info : downloadTasks) {
				TaskState config = info.getConfig();
				int status = config.status;

				// 这几种状态下重新启动下载，否则只是将该下载任务放入到下载集合中
				if (status == 101 || status == 100 || status == 106 || status == 107) {
					// Goes through the full startDownload checks again; addTask then finds the
					// existing row by URL, so no duplicate row is inserted.
					startDownload(info);
				} else {
					if (status == 103) {
						File file = new File(info.file, info.url);
						// A restored 103 record is added here, but the onStatusChanged call that
						// follows removes it from the map again and deletes its row.
						addTask(info.directory, createDownloadTask(info));
						onStatusChanged(config.copy());
					} else {
						addTask(info.directory, createDownloadTask(info));
						onStatusChanged(config.copy());
					}
				}
			}
		}
	}

	/**
	 * 自动暂停在对应目录中的任务
	 * @param dirName 目录路径
	 */
	public final void pauseTasksInDirectory(String dirName){
		logger.d("autoPauseDownloadTasks"+tasks.size());
		if(tasks != null && !tasks.isEmpty()){
			for(DownloadControl task : tasks.values()){
				// A plain string prefix test, so dirName "/sdcard/d" also matches files under
				// "/sdcard/dl". Iterating the ConcurrentHashMap does not throw if other threads
				// change the map meanwhile.
				if(task.getTaskInfo().file.getPath().startsWith(dirName)){
					autoPauseTask(task.getTaskInfo().directory);
				}
			}
		}
	}

	/**
	 * 自动暂停当前的所有任务
	 */
	public final void pauseAllTasks(){
		logger.d("autoPauseDownloadTasks"+tasks.size());
		if(tasks != null && !tasks.isEmpty()){
			for(DownloadControl task : tasks.values()){
				autoPauseTask(task.getTaskInfo().directory);
			}
		}
	}

	/**
	 * 重启自动暂停的下载任务
	 *
	 * @param key the key
	 */
	public final void autoResumeDownload(String key) {
		DownloadControl task = getTask(key);
		if (task != null) {
			logger.d("task status:" + task.getState().status);
		}
		// Only tasks in the retrying state are resumed; there is no network check and no event
		// when the key is unknown.
		if (task != null && task.isRetrying()) {
			task.reset();
			onStatusChanged(task.getState().copy());
			logger.d("autoResumeDownloadTask:isRuning" + task.isStopRequested());
			if (!task.isStopRequested()) {
				task.requestStop();
				if (task.getTaskType() == 1) {
					parallelExecutor.execute(task);
				} else {
					serialExecutor.execute(task);
				}
			}
		}
	}

	/**
	 * 恢复对应key下载任务
	 *
	 * @param key {@link String} 下载地址
	 */
	public final void resumeDownload(String key) {

		DownloadControl task = getTask(key);
		if (task != null) {

			DownloadException networkError = checkNetworkError();
			// Unlike autoResumeDownload, this checks the network first, and on failure it puts the
			// task back into retry state instead of running it.
			if(networkError == null){
				task.reset();
				onStatusChanged(task.getState().copy());
				logger.d("resumeDownloadTask:isRuning"+task.isStopRequested());
				// A paused task is submitted again even if its stop-request flag is still set.
				if (!task.isStopRequested() || task.isPaused()) {
					task.requestStop();
					if (task.getTaskType() == 1) {
						parallelExecutor.execute(task);
					} else {
						serialExecutor.execute(task);
					}
				}
			}else{

				// Status 106 and the network error stay on the live state and are persisted after
				// the event, so the task can be restarted later by autoResumeDownload or by
				// restoreTasks.
				task.retry();
				TaskState config = task.getState();
				config.setStatus(106);
				config.error = networkError;
				onStatusChanged(config.copy());
				removeTaskRecord(task);
				return;
			}
		} else {

			// 若未找到相应任务则通告错误
			DownloadException error = null;
			if (task == null) {
				error = new DownloadException(205, "downloadtask is null");
			}
			TaskState config = new TaskState();
			config.url = key;
			config.setStatus(109);
			config.error = error;
			onStatusChanged(config);
		}
	}

	/**
	 * 通过url获取DownloadControl实例
	 *
	 * @param key {@link String} 下载地址
	 * @return the DownloadControl
	 */
	public final synchronized DownloadControl getTask(String key) {

		String taskKey = taskKey(key);
		// Synchronized like addTask and removeTask, so a lookup never interleaves with their
		// check-then-act steps on the map.
		if (tasks.containsKey(taskKey)) {
			return tasks.get(taskKey);
		} else {
			return null;
		}
	}
}
