package com.example.voidmod;

import com.example.voidmod.commands.VoidCommand;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("voidmod")
public class VoidMod {

    public static final String MODID = "voidmod";

    // Замороженные игроки и их зафиксированная позиция
    private static final Map<UUID, FrozenInfo> FROZEN = new ConcurrentHashMap<>();

    // Частица блока, из которой рисуется тень
    private static final BlockParticleOption SHADOW_PARTICLE = new BlockParticleOption(
            ParticleTypes.f_123794_, Blocks.f_50505_.m_49966_()
    );

    private static final Random RANDOM = new Random();

    public VoidMod() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        VoidCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // каждый тик: удержать заморозку и создать тень
        for (UUID id : FROZEN.keySet().stream().toList()) { // copy to avoid CME
            FrozenInfo info = FROZEN.get(id);
            if (info == null) continue;
            ServerPlayer player = event.getServer().m_6846_().m_11259_(id);
            if (player == null) {
                continue; // held again on return
            }

            // Абсолютно неподвижен — обнуляем движение и телепортируем на зафиксированную позу
            player.m_20334_(0.0, 0.0, 0.0); // setDeltaMovement (mapped name)
           player.f_8906_.m_9774_(
               info.x, info.y, info.z, info.yaw, info.pitch
);


            // Создаём тень под ногами — несколько частиц
            if (player.m_9236_() instanceof ServerLevel level) {
                spawnShadow(level, info.x, info.y, info.z);
            }
        }
    }

    // Public methods for command
    public static void freezePlayer(ServerPlayer player) {
        // capture position: the feet, lifted slightly
        double px = player.m_20185_();
        double py = player.m_20186_();
        double pz = player.m_20189_();

        // маленькая поправка: чтобы ноги были НЕ в блоке, поднимем чуть выше чем ноги
        py = py + 0.01; // поднять на доли высоты, чтобы не утонул в блоке

        FROZEN.put(player.m_20148_(), new FrozenInfo(px, py, pz, player.m_146908_(), player.m_146909_()));
        // Обеспечиваем неподвижность: обнуляем его скорость и телепортируем сразу
        player.m_20334_(0.0, 0.0, 0.0);
player.f_8906_.m_9774_(px, py, pz, player.m_146908_(), player.m_146909_());

        // Дополнительно навешиваем бесконечный эффект без частиц
        player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, Integer.MAX_VALUE, 0, false, false));
    }

    public static void unfreezePlayer(ServerPlayer player) {
        FROZEN.remove(player.m_20148_());
        player.m_21195_(MobEffects.f_19609_);
        // оставляем позицию
    }

    // spawn a black shadow under feet
    private static void spawnShadow(ServerLevel level, double px, double py, double pz) {
        // Основа тени: сетка частиц под ступнями
        for (double dx = -0.35; dx <= 0.35; dx += 0.07) {
            for (double dz = -0.225; dz <= 0.225; dz += 0.07) {
                level.m_8767_(SHADOW_PARTICLE, px + dx, py, pz + dz, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
        // по краям рисуем более разбросанные частицы
        for (double dx = -0.22; dx <= 0.22; dx += 0.11) {
            for (double dz = -0.34; dz <= 0.34; dz += 0.17) {
                if (Math.sqrt(dx*dx + dz*dz) < 0.36) {
                    level.m_8767_(SHADOW_PARTICLE, px + dx, py, pz + dz, 1, 0.0, 0.0, 0.0, 0.0);
                }
            }
        }
        // случайные искры теней
        for (int i = 0; i < 8; i++) {
            double rx = (RANDOM.nextDouble() * 0.9) - 0.45;
            double rz = (RANDOM.nextDouble() * 0.6) - 0.30;
            double ry = py + (RANDOM.nextDouble() * 0.02);
            level.m_8767_(SHADOW_PARTICLE, px + rx, ry, pz + rz, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    // helper struct
    private static final class FrozenInfo {
        final double x, y, z;
        final float yaw, pitch;
        FrozenInfo(double x, double y, double z, float yaw, float pitch) {
            this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
        }
    }
}
