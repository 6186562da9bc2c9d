/*
 * Plays one audio track in a started service, steered by the "playstatus" string extra of each
 * start intent: "null" loads and plays the URL from the "bgdata" BgMusicData, "play" resumes and
 * "pause" pauses. One MediaPlayer is created for the first new track and then reused through
 * reset, so its prepared and completion listeners are attached only once. When a track finishes, a
 * broadcast whose action is the service's class name is sent; onDestroy releases the player.
 */
package com.lanvetia.diyinhao.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.lanvetia.diyinhao.bean.BgMusicData;

import java.io.IOException;

//后台播放景点语音
public class BackGroundMusicService extends Service {
    /**
     * Null until the first playNew call and again after onDestroy; the play and pause branches
     * check for null, so they do nothing before a track has been loaded.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String playstatus = intent.getStringExtra("playstatus");
        if (playstatus.equals("null")) {
            //新的一首
            BgMusicData bgMusicData = (BgMusicData) intent.getSerializableExtra("bgdata");
            playNew(bgMusicData.getUrl());
        } else if (playstatus.equals("play")) {
            //继续播放
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } else if (playstatus.equals("pause")) {
            //暂停
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }

    private void playNew(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            //播放完通知播放页切下一个
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    sendBroadcast(new Intent("com.lanvetia.diyinhao.service.BackGroundMusicService"));
                }
            });
        } else {
            // reset returns a used player to the idle state that setDataSource requires; a second
            // track set without it would be rejected with IllegalStateException.
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(url);
            // Preparation runs asynchronously, so playback starts in the onPrepared listener
            // above, not here.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //停止服务时释放播放器
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
