/*
 * Shows a full-screen black page with a centred "ad is loading" message for the number of
 * milliseconds passed in the "mauritania" extra. It then finishes with RESULT_OK and an empty
 * "result" extra. The countdown is started in onCreate and cancelled in onDestroy.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class honeymoon extends Activity {
    long adDuration;
    Bundle extras;
    CountDownTimer timer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extras = getIntent().getExtras();
        if(extras == null) {
            adDuration = 0;
        } else {
            // getLong returns 0 when the key is absent, the same as having no extras.
            adDuration = extras.getLong("mauritania");
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout layout = new RelativeLayout(this);
        TextView texts = new TextView(this);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        texts.setText("Please wait, ad is loading...");
        texts.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        texts.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams  params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(texts, params);
        setContentView(layout);

        // The interval equals the total duration, so only onFinish matters. A duration of 0
        // finishes almost immediately.
        timer = new CountDownTimer(adDuration, adDuration)	{

            @Override
            public void onTick(long millisUntilFinished) {
            }


            @Override
            public void onFinish() {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("result","");
                setResult(RESULT_OK,returnIntent);
                finish();

            }

        }.start();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from calling setResult and finish after the activity has
        // already been closed, for example by Back.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
