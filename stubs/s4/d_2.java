package s4;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Firebase encoders' EncoderConfig builder, as app.registry.ServiceRegistry names it
// (Firebase is not served here).

/** Collects the encoder of each class: a(type, encoder). */
public final class d_2 {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public d_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
