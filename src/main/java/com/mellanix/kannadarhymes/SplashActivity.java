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
        // the splash screen is not left in the back stack.
        splashthread = new Thread(){
            public void run(){
                try {
                    synchronized (this) {
                        wait(2000);
                    }
                }
                catch (InterruptedException ex){
                }
                finish();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
            }
        };

        splashthread.start();
    }
}
