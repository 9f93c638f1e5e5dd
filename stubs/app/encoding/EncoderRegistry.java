// Stand-in for firebase-encoders (EncoderConfig): the place encoders are registered by type.
package app.encoding;

public interface EncoderRegistry {
    <T> EncoderRegistry register(Class<T> type, ObjectEncoder<? super T> encoder);
}
