package cn.elreza.ko.mobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.gm.GameEventListener;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.activity.GameProvider;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.helper.DownloadListenerRegistry;
import cn.elreza.ko.util.ImageUtils;

/**
 * One game slot of a home recommend row: icon, name and, while the game downloads, a progress
 * image whose level follows the downloaded share. A tap goes to defaultClickListener, which acts
 * by the game's state (download, pause, resume, upgrade, launch); downloadClickListener, which
 * starts the game, serves only when no default is set. Both get this view, which supplies the game.
 * The game's events reach it through DownloadListenerRegistry, under the activity that it shows in.
 */
public class HomeDownloadImageView extends RelativeLayout implements GameProvider, View.OnClickListener, GameEventListener {

    public View.OnClickListener downloadClickListener;

    public View.OnClickListener defaultClickListener;

    private Game game;
    private ImageView iconView;
    private ImageView progressView;
    private TextView nameView;

    public HomeDownloadImageView(Context context) {
        super(context);
        initView(context);
    }

    public HomeDownloadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeDownloadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ko_home_download_image_progress_view, this, true);
        iconView = (ImageView) findViewById(R.id.ko_home_game_iv_game_icon);
        progressView = (ImageView) findViewById(R.id.ko_home_game_iv_progress);
        nameView = (TextView) findViewById(R.id.ko_game_name);
        setOnClickListener(this);
        DownloadListenerRegistry.getInstance().addListener(context, this);
    }

    @Override
    public Game getGame() {
        return game;
    }

    /**
     * Binds the slot to the game and shows its current download state.
     */
    public void setGame(Game game) {
        this.game = game;
        ImageUtils.getInstance().showImage(game.getIconUrl(), iconView);
        nameView.setText(game.getName());
        showProgress(KoGameManager.getInstance().getGameInfo(game.getID()));
    }

    private void showProgress(DownloadInfo info) {
        // Waiting (0), downloading (1) and paused (7) show the progress; the image level runs
        // 0..10000 over the downloaded share.
        if (info != null && (info.state == 0 || info.state == 1 || info.state == 7) && info.totalSize > 0) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setImageLevel((int) (info.downloadedSize * 10000L / info.totalSize));
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the state that an event of this slot's game brings: its download info, else the
     * game manager's. Events of other games pass by.
     */
    private void follow(Game game, DownloadInfo info) {
        if (this.game != null && game.getID() == this.game.getID()) {
            showProgress(info != null ? info : KoGameManager.getInstance().getGameInfo(game.getID()));
        }
    }

    @Override
    public void onGameAdded(Game game) {
        follow(game, null);
    }

    @Override
    public void onGameStatusChanged(Game game, int prev) {
        follow(game, null);
    }

    @Override
    public void onGameError(Game game, int errorCode, String msg) {
        follow(game, null);
    }

    @Override
    public void onGameDownloadInfo(Game game, DownloadInfo info) {
        follow(game, info);
    }

    @Override
    public void onGameMessage(Game game, String msg) {
        follow(game, null);
    }

    @Override
    public void onGameRemoved(Game game) {
        follow(game, null);
    }

    @Override
    public void onGameUpdated(Game game, DownloadInfo task) {
        follow(game, task);
    }

    @Override
    public void onGameInstalled(Game game) {
        follow(game, null);
    }

    @Override
    public void onGameStarted(Game game) {
        follow(game, null);
    }

    @Override
    public void onGameExited(Game game) {
        follow(game, null);
    }

    @Override
    public void onGameDownloadStarted(Game game) {
        follow(game, null);
    }

    @Override
    public void onGameDownloadFinished(Game game) {
        follow(game, null);
    }

    @Override
    public void onGameUninstalled(Game game) {
        follow(game, null);
    }

    @Override
    public void onClick(View v) {
        if (game == null) {
            return;
        }
        if (defaultClickListener != null) {
            defaultClickListener.onClick(this);
        } else if (downloadClickListener != null) {
            downloadClickListener.onClick(this);
        }
    }
}
