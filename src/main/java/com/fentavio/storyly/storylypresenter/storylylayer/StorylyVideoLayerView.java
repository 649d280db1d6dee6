/*
 * Full-screen layer that stacks a poster image, a video surface and a replay/next overlay, and
 * passes play, pause, seek and reset requests to the held player when one is set. Callbacks for
 * buffering, completion, time updates, readiness, replay and next are stored by setters. Getters
 * return them, or report a missing one by name to s.z. The inner texture view sizes itself from
 * videoSize and this view's measured bounds. reset cancels pending handler work, releases the
 * player and restores the overlay, poster, size and state values.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fentavio.storyly.R;
import com.fentavio.storyly.exoplayer2.core.f;
import com.microsoft.clarity.h9.d;
import com.microsoft.clarity.jx.k;
import com.microsoft.clarity.q8.j;
import com.microsoft.clarity.q8.u;
import com.microsoft.clarity.yx.l;
import com.microsoft.clarity.zx.s;

@SuppressLint("ViewConstructor")
public final class StorylyVideoLayerView extends StorylyLayerView {
    public static final int STATE_IDLE = 0;

    public com.microsoft.clarity.yx.a onBufferStart;
    public com.microsoft.clarity.yx.a onBufferEnd;
    public com.microsoft.clarity.yx.a onCompleted;
    public com.microsoft.clarity.yx.p onTimeUpdated;
    public l onSessionTimeUpdated;
    public l onVideoReady;
    public j storylyLayer;
    public com.microsoft.clarity.yx.a onReplayClicked;
    public l onNextClicked;
    public f player;
    /**
     * Read by AspectRatioTextureView when it measures; while this is null it falls back to the
     * default TextureView measurement.
     */
    public d videoSize;
    public long elapsedTimeMillis;
    public final u storylyItem;
    public final com.microsoft.clarity.q8.r storylyGroupItem;
    public final ImageView posterView;
    public final AspectRatioTextureView videoView;
    public final ReplayNextLayout replayNextLayout;
    /**
     * Set to 1 at construction, and reset sets it back to 1.
     */
    public int playbackState;
    public final k timerHandler;
    public final k timerRunnable;
    public final k postScreenTimeoutHandler;

    public StorylyVideoLayerView(Context context, u storylyItem, com.microsoft.clarity.q8.r storylyGroupItem) {
        super(context);
        this.storylyItem = storylyItem;
        this.storylyGroupItem = storylyGroupItem;
        // The poster has a black background, is disabled, and scales its image to fit inside the
        // view without cropping.
        ImageView posterView = new ImageView(context);
        posterView.setBackgroundColor(Color.BLACK);
        posterView.setEnabled(false);
        posterView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.posterView = posterView;
        AspectRatioTextureView videoView = new AspectRatioTextureView(context);
        videoView.setEnabled(false);
        this.videoView = videoView;
        replayNextLayout = new ReplayNextLayout(context);
        playbackState = 1;
        timerHandler = com.microsoft.clarity.jx.l.b(() -> new Handler(Looper.getMainLooper()));
        timerRunnable = com.microsoft.clarity.jx.l.b(() -> new PlayerRunnable(this));
        postScreenTimeoutHandler = com.microsoft.clarity.jx.l.b(() -> new Handler(Looper.getMainLooper()));

        // All three children fill this view and are centred. FrameLayout draws later children
        // above earlier ones, so adding poster, video, then overlay puts the video over the poster
        // and the replay/next overlay on top of both.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams posterParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        posterParams.gravity = Gravity.CENTER;
        addView(this.posterView, posterParams);

        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        videoParams.gravity = Gravity.CENTER;
        addView(this.videoView, videoParams);

        FrameLayout.LayoutParams replayNextParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        replayNextParams.gravity = Gravity.CENTER;
        addView(replayNextLayout, replayNextParams);

        // The lambda passed to g0.a picks the poster url from storylyLayer and hands it to Glide
        // with posterView as the target, so storylyLayer must be set before it runs.
        com.microsoft.clarity.u0.g0.a(this, () -> {
            if (storylyLayer == null) {
                s.z("storylyLayer");
            }
            String imageUrl;
            // The source type with ordinal 1 builds the poster url from the group item and the layer path
            if (storylyLayer.k.ordinal() == 1) {
                imageUrl = getStorylyGroupItem().c + storylyLayer.h;
            } else {
                imageUrl = storylyLayer.g;
            }
            com.bumptech.glide.a.t(context.getApplicationContext())
                    .x(imageUrl)
                    .d1(com.microsoft.clarity.oc.d.l(100))
                    .L0(this.posterView);
        });
    }

    private Handler getPostScreenTimeoutHandler() {
        return (Handler) postScreenTimeoutHandler.getValue();
    }

    private Handler getTimerHandler() {
        return (Handler) timerHandler.getValue();
    }

    private Runnable getTimerRunnable() {
        return (Runnable) timerRunnable.getValue();
    }

    @Override
    public void seekToPercent(int percent) {
        f exoPlayer = player;
        if (exoPlayer == null) {
            return;
        }
        exoPlayer.K((long) (exoPlayer.r() * (percent * 0.01)));
    }

    @Override
    public void onSafeFrame(com.microsoft.clarity.mb.u safeFrame) {
    }

    @Override
    public void pause() {
        f exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.l(false);
        }
    }

    @Override
    public void reset() {
        getTimerHandler().removeCallbacks(getTimerRunnable());
        getPostScreenTimeoutHandler().removeCallbacksAndMessages(null);

        if (player != null && player.C()) {
            player.stop();
        }
        // Clearing videoSize makes the texture view use default measurement on its next pass.
        videoSize = null;
        if (player != null) {
            player.release();
        }
        player = null;
        elapsedTimeMillis = 0L;
        replayNextLayout.setVisibility(View.GONE);
        playbackState = 1;
        // The poster ends INVISIBLE, which keeps its layout space, and the overlay ends GONE.
        posterView.setVisibility(View.INVISIBLE);
    }

    /**
     * Each callback getter returns its field, or, when the field is unset, passes the field's name
     * to s.z and then returns null if that call returns.
     */
    public final com.microsoft.clarity.yx.a getOnBufferEnd$storyly_release() {
        com.microsoft.clarity.yx.a onBufferEnd = this.onBufferEnd;
        if (onBufferEnd != null) {
            return onBufferEnd;
        }
        s.z("onBufferEnd");
        return null;
    }

    public final com.microsoft.clarity.yx.a getOnBufferStart$storyly_release() {
        com.microsoft.clarity.yx.a onBufferStart = this.onBufferStart;
        if (onBufferStart != null) {
            return onBufferStart;
        }
        s.z("onBufferStart");
        return null;
    }

    public final com.microsoft.clarity.yx.a getOnCompleted$storyly_release() {
        com.microsoft.clarity.yx.a onCompleted = this.onCompleted;
        if (onCompleted != null) {
            return onCompleted;
        }
        s.z("onCompleted");
        return null;
    }

    public final l getOnNextClicked$storyly_release() {
        l onNextClicked = this.onNextClicked;
        if (onNextClicked != null) {
            return onNextClicked;
        }
        s.z("onNextClicked");
        return null;
    }

    public final com.microsoft.clarity.yx.a getOnReplayClicked$storyly_release() {
        com.microsoft.clarity.yx.a onReplayClicked = this.onReplayClicked;
        if (onReplayClicked != null) {
            return onReplayClicked;
        }
        s.z("onReplayClicked");
        return null;
    }

    public final l getOnSessionTimeUpdated$storyly_release() {
        l onSessionTimeUpdated = this.onSessionTimeUpdated;
        if (onSessionTimeUpdated != null) {
            return onSessionTimeUpdated;
        }
        s.z("onSessionTimeUpdated");
        return null;
    }

    public final com.microsoft.clarity.yx.p getOnTimeUpdated$storyly_release() {
        com.microsoft.clarity.yx.p onTimeUpdated = this.onTimeUpdated;
        if (onTimeUpdated != null) {
            return onTimeUpdated;
        }
        s.z("onTimeUpdated");
        return null;
    }

    public final l getOnVideoReady$storyly_release() {
        l onVideoReady = this.onVideoReady;
        if (onVideoReady != null) {
            return onVideoReady;
        }
        s.z("onVideoReady");
        return null;
    }

    public final com.microsoft.clarity.q8.r getStorylyGroupItem() {
        return storylyGroupItem;
    }

    public final u getStorylyItem() {
        return storylyItem;
    }

    @Override
    public void play() {
        f exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.l(true);
        }
    }

    @Override
    public void rewind() {
        f exoPlayer = player;
        if (exoPlayer == null) {
            return;
        }
        exoPlayer.K(Math.max(exoPlayer.G() - 10000L, 0L));
    }

    @Override
    public void fastForward() {
        f exoPlayer = player;
        if (exoPlayer == null) {
            return;
        }
        exoPlayer.K(Math.min(exoPlayer.G() + 10000L, exoPlayer.r()));
    }

    /**
     * The setters store the callbacks that the getters above read; they do not check for null.
     */
    public final void setOnBufferEnd$storyly_release(com.microsoft.clarity.yx.a onBufferEnd) {
        this.onBufferEnd = onBufferEnd;
    }

    public final void setOnBufferStart$storyly_release(com.microsoft.clarity.yx.a onBufferStart) {
        this.onBufferStart = onBufferStart;
    }

    public final void setOnCompleted$storyly_release(com.microsoft.clarity.yx.a onCompleted) {
        this.onCompleted = onCompleted;
    }

    public final void setOnNextClicked$storyly_release(l onNextClicked) {
        this.onNextClicked = onNextClicked;
    }

    public final void setOnReplayClicked$storyly_release(com.microsoft.clarity.yx.a onReplayClicked) {
        this.onReplayClicked = onReplayClicked;
    }

    public final void setOnSessionTimeUpdated$storyly_release(l onSessionTimeUpdated) {
        this.onSessionTimeUpdated = onSessionTimeUpdated;
    }

    public final void setOnTimeUpdated$storyly_release(com.microsoft.clarity.yx.p onTimeUpdated) {
        this.onTimeUpdated = onTimeUpdated;
    }

    public final void setOnVideoReady$storyly_release(l onVideoReady) {
        this.onVideoReady = onVideoReady;
    }

    /**
     * Measures the video surface so it keeps the ratio of videoSize's b to a within the space it
     * is offered.
     */
    public final class AspectRatioTextureView extends TextureView {
        public AspectRatioTextureView(Context context) {
            super(context);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            d safeVideoSize = videoSize;
            if (safeVideoSize == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // Available space is the smaller of the measure spec size and the outer view's
            // measured size, in each direction.
            int width = Math.min(View.MeasureSpec.getSize(widthMeasureSpec), StorylyVideoLayerView.this.getMeasuredWidth());
            int height = Math.min(View.MeasureSpec.getSize(heightMeasureSpec), StorylyVideoLayerView.this.getMeasuredHeight());

            // The shorter side is kept and the other is derived from it. With a=16, b=9 and 1080
            // by 1920 available, width stays 1080 and height becomes (int)(1080*0.5625)=607. With
            // 1920 by 1080 available, a=9 and b=16, height stays 1080 and width becomes 607.
            if (width <= height) {
                height = (int) (width * ((double) safeVideoSize.b / safeVideoSize.a));
            } else {
                width = (int) (height * ((double) safeVideoSize.a / safeVideoSize.b));
            }
            setMeasuredDimension(width, height);
        }
    }

    /**
     * Overlay with replay and next buttons, inflated through binding; it starts GONE over a
     * translucent black background.
     */
    public final class ReplayNextLayout extends RelativeLayout {
        public ReplayNextLayout(Context context) {
            super(context);
            com.microsoft.clarity.x8.l binding = com.microsoft.clarity.x8.l.c(LayoutInflater.from(context));
            setVisibility(View.GONE);
            setBackgroundColor(Color.parseColor("#B3000000"));

            LinearLayout linearLayout = binding.b();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(13);
            addView(linearLayout, params);

            // Runs the replay callback first. It then drops pending post-screen timeout messages
            // so none acts after the replay, hides the overlay, and calls K(0) then l(true).
            // player is read after the callback has run, so each use checks it for null.
            binding.c.setOnClickListener(view -> {
                getOnReplayClicked$storyly_release().invoke();
                getPostScreenTimeoutHandler().removeCallbacksAndMessages(null);
                ReplayNextLayout.this.setVisibility(View.GONE);
                if (player != null) {
                    player.K(0L);
                }
                if (player != null) {
                    player.l(true);
                }
            });

            // Removes pending timeout messages before passing TRUE to the next callback, so no
            // queued timeout remains once next is requested.
            binding.b_4.setOnClickListener(view -> {
                getPostScreenTimeoutHandler().removeCallbacksAndMessages(null);
                getOnNextClicked$storyly_release().invoke(Boolean.TRUE);
            });

            // Button labels come from string resources.
            binding.c.setText(context.getResources().getString(R.string.st_vod_replay_button_text));

            binding.b_4.setText(context.getResources().getString(R.string.st_vod_next_button_text));
        }
    }

}
