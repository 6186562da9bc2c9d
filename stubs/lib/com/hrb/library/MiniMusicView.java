// Stand-in for MiniMusicView (com.hrb.library.MiniMusicView): an audio strip (play/pause button
// and title) playing a URL through android.media.MediaPlayer. A view added with addView(View)
// replaces the built-in strip, as the article screen does with its own layout.
package com.hrb.library;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

public class MiniMusicView extends FrameLayout {
    private static final String TAG = "MiniMusicView";
    private final ImageView playButton;
    private final TextView titleText;
    private MediaPlayer mediaPlayer;
    private String url;
    private boolean prepared;
    //准备好后是否开始播放
    private boolean playWhenPrepared;

    public MiniMusicView(Context context) {
        this(context, null);
    }

    public MiniMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) {
                    pausePlayMusic();
                } else if (url != null) {
                    startPlayMusic(url);
                }
            }
        });
        titleText = new TextView(context);
        strip.addView(playButton);
        strip.addView(titleText);
        super.addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    //自定义的控件替换默认的播放条
    @Override
    public void addView(View child) {
        removeAllViews();
        super.addView(child);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    //播放url，同一个url暂停后继续播放
    public void startPlayMusic(String url) {
        playWhenPrepared = true;
        if (mediaPlayer != null && url.equals(this.url)) {
            if (prepared) {
                mediaPlayer.start();
                updateButton();
            }
            return;
        }
        release();
        this.url = url;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (playWhenPrepared) {
                    mp.start();
                }
                updateButton();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                updateButton();
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "cannot play " + url, e);
            release();
        }
    }

    public void pausePlayMusic() {
        playWhenPrepared = false;
        if (isPlaying()) {
            mediaPlayer.pause();
        }
        updateButton();
    }

    public void stopPlayMusic() {
        release();
        url = null;
        updateButton();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    //按钮显示播放或暂停
    private void updateButton() {
        playButton.setImageResource(isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
