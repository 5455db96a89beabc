package base;

/** AppCompatActivity under the name the app's activities extend (through its shrunk name A.l_2). */
public abstract class BaseActivity extends A.l_2 {
}
