package base;

import androidx.appcompat.app.AppCompatActivity;

/** Common base of the crop and album screens. */
public class BaseActivity extends AppCompatActivity {
}
