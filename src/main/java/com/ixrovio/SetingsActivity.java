/*
 * In onCreate it inflates activity_setings and gives btn_payment a listener that starts
 * PaymentActivity with an explicit intent that carries no extras.
 */
package com.ixrovio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen opened from the home screen's menu. Its one button opens PaymentActivity.
 */
public class SetingsActivity extends AppCompatActivity {
    Button payment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setings);
        // Looked up after setContentView, because the view tree is empty before that call; a
        // missing id would make the next line throw.
        payment=findViewById(R.id.btn_payment);
        payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1=new Intent(SetingsActivity.this, PaymentActivity.class);
                startActivity(intent1);
            }
        });
    }
}
