package com.lormetia.miaoxiang.my;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lormetia.miaoxiang.R;

/**
 * 提现记录. The backend keeps no withdrawal records (a withdrawal request is only acknowledged on
 * the withdrawal page), so this page shows its empty state.
 */
public class TXJLActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txjl);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
