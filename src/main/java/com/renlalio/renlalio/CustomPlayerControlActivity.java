/*
 * Shows a full-screen VideoView playing the address from the video_id extra, with a
 * MediaController anchored to it.
 */
package com.renlalio.renlalio;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

/** Plays the video at video_id with media controls. */
public class CustomPlayerControlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // The extra must be present, since Uri.parse throws on null.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_id")));
        // start may run before the stream is prepared; VideoView begins playback once it is.
        videoView.start();
    }
}
