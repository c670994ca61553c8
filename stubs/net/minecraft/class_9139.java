// Stand-in for PacketCodec.
package net.minecraft;

import java.util.function.*;

public record class_9139<B, V>(BiConsumer<B, V> encode, Function<B, V> decode) {
	public static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> from, Function<T1, C> to) {
		return new class_9139<>((buf, value) -> codec.encode.accept(buf, from.apply(value)), buf -> to.apply(codec.decode.apply(buf)));
	}

	public static <B, C, T1, T2, T3> class_9139<B, C> method_56436(class_9139<? super B, T1> codec1, Function<C, T1> from1,
			class_9139<? super B, T2> codec2, Function<C, T2> from2, class_9139<? super B, T3> codec3, Function<C, T3> from3,
			Function3<T1, T2, T3, C> to) {
		return new class_9139<>((buf, value) -> {
			codec1.encode.accept(buf, from1.apply(value));
			codec2.encode.accept(buf, from2.apply(value));
			codec3.encode.accept(buf, from3.apply(value));
		}, buf -> to.apply(codec1.decode.apply(buf), codec2.decode.apply(buf), codec3.decode.apply(buf)));
	}

	public interface Function3<T1, T2, T3, R> {
		R apply(T1 first, T2 second, T3 third);
	}
}
