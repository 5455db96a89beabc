package A;

import androidx.appcompat.app.AppCompatActivity;

/** appcompat's AppCompatActivity under its shrunk name; base.BaseActivity extends it. */
public abstract class l_2 extends AppCompatActivity {
}
