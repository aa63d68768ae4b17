/*
 * Builds a screen that repeats the user's text a requested number of times, one copy per line, and
 * shows the result in a TextView. The copy and share buttons read that TextView, not the inputs,
 * so they act on the output of the last repeat that got past validation. All views are looked up
 * once in onCreate and shared with the three click listeners through fields.
 */
package com.zalratro.textrepeater;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

public class MainActivity extends AppCompatActivity {

    AppCompatButton repeatButton;
    TextInputEditText repeatNumber, userText;
    TextView repeatedText;
    ImageView copyBtn, shareBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // These lookups must follow setContentView, because only then are the layout's views in
        // the activity's hierarchy.
        repeatNumber = findViewById(R.id.repeatNumber);
        userText = findViewById(R.id.userText);
        repeatButton = findViewById(R.id.repeatButton);
        repeatedText = findViewById(R.id.repeatedText);
        copyBtn = findViewById(R.id.copy);
        shareBtn = findViewById(R.id.share);

        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String textToRepeat = userText.getText().toString();
                String repeatCountStr = repeatNumber.getText().toString();

                if (textToRepeat.isEmpty()) {
                    userText.setError("Write something");
                    return;
                }

                if (repeatCountStr.isEmpty()) {
                    repeatNumber.setError("Enter repeat count");
                    return;
                }

                // A zero or negative count passes the size check below and runs the loop zero
                // times, which leaves the output empty.
                int repeatCount = Integer.parseInt(repeatCountStr);

                // Each repetition adds the text's length plus one newline, so this keeps count ×
                // (length + 1) at or below 100000. Dividing instead of multiplying cannot overflow
                // int. Example: with "hello" (length 5) the limit is 100000 / 6 = 16666, so 16666
                // passes and 16667 is rejected.
                if (repeatCount > 100000 / (textToRepeat.length() + 1)) {
                    repeatNumber.setError("Repeat count too large");
                    return;
                }

                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < repeatCount; i++) {
                    // Every copy, including the last, ends with a newline.
                    stringBuilder.append(textToRepeat).append("\n");
                }

                repeatedText.setText(stringBuilder.toString());
            }
        });

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String textToCopy = repeatedText.getText().toString();

                if (textToCopy.isEmpty()) {
                    Toast.makeText(MainActivity.this, "Nothing to copy!", Toast.LENGTH_SHORT).show();
                    return;
                }

                ClipboardManager clipboard =
                        (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                // The first argument is the clip's label, not its content.
                ClipData clip = ClipData.newPlainText("RepeatedText", textToCopy);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(MainActivity.this, "Copied!", Toast.LENGTH_SHORT).show();
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String textToShare = repeatedText.getText().toString();

                if (textToShare.isEmpty()) {
                    Toast.makeText(MainActivity.this, "Nothing to share!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // ACTION_SEND with type text/plain carries the text in EXTRA_TEXT. Wrapping it in
                // createChooser shows the app picker on every share.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);

                startActivity(Intent.createChooser(shareIntent, "Share using"));
            }
        });
    }
}
