package com.mellanix.kannadarhymes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    private Thread splashthread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Pauses two seconds off the UI thread, then finishes before launching MainActivity, so
        // the splash screen is not left in the back stack. If the screen is destroyed first, e.g. by
        // back, onDestroy interrupts the wait and nothing is launched.
        splashthread = new Thread(){
            public void run(){
                try {
                    synchronized (this) {
                        wait(2000);
                    }
                }
                catch (InterruptedException ex){
                    return;
                }
                finish();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
            }
        };

        splashthread.start();
    }

    @Override
    protected void onDestroy() {
        splashthread.interrupt();
        super.onDestroy();
    }
}
