// Stand-in for Architectury API's DeferredRegister: keeps suppliers until register() puts them into the game's registry.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class DeferredRegister<T> {
    private final String modId;
    private final class_2378<T> registry;
    private final List<RegistrySupplier<? extends T>> pending = new ArrayList<>();

    private DeferredRegister(String modId, class_2378<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, class_2378.of(key));
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        return register(class_2960.method_60655(modId, id), supplier);
    }

    public <R extends T> RegistrySupplier<R> register(class_2960 id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(id, supplier);
        pending.add(entry);
        return entry;
    }

    /**
     * A second call registers nothing in this stub, unlike Architectury, which throws
     * IllegalStateException.
     */
    public void register() {
        for (RegistrySupplier<? extends T> entry : pending) {
            registry.register(entry.id, entry.create());
        }
        pending.clear();
    }
}
