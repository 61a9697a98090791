/*
 * Carries the factory screen's chosen colour, block type and dye request from client to server and
 * applies them to the factory block entity. The type travels as an enum ordinal and is turned back
 * into an FCBType through getFCBTypeFromOrdinal, so an out-of-range number becomes NORMAL. On
 * arrival, handle queues its work through the context, checks that the sender's open menu belongs
 * to the block entity at pos, then copies R, G, B and the type before any dyeing.
 */
package fabric.com.anar4732.fcb.network;

import dev.architectury.networking.NetworkManager;
import dev.architectury.networking.simple.BaseC2SMessage;
import dev.architectury.networking.simple.MessageType;

import fabric.com.anar4732.fcb.tile.FCBFactoryContainer;
import fabric.com.anar4732.fcb.tile.FCBFactoryTileEntity;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_9129;

public class PacketFCBFUpdate extends BaseC2SMessage {
	private int R;
	private int G;
	private int B;
	private int type;
	private boolean dye;
	private boolean wholeStack;
	private class_2338 pos;

	public PacketFCBFUpdate(class_2338 pos, int R, int G, int B, int type, boolean dye, boolean wholeStack) {
		this.R = R;
		this.G = G;
		this.B = B;
		this.type = type;
		this.dye = dye;
		this.wholeStack = wholeStack;
		this.pos = pos;
	}

	public PacketFCBFUpdate(class_2338 pos, int R, int G, int B, FCBFactoryTileEntity.FCBType type, boolean dye, boolean wholeStack) {
		this(pos, R, G, B, type.ordinal(), dye, wholeStack);
	}

	/**
	 * Read order must match write(): pos, R, G, B, type, then dye and wholeStack.
	 */
	public PacketFCBFUpdate(class_2540 buf) {
		this(buf.method_10811(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readBoolean());
	}

	public MessageType getType() {
		return NetworkHandler.FCBFUpdate;
	}

	public void write(class_9129 buf) {
		buf.method_10807(pos);
		buf.method_53002(R);
		buf.method_53002(G);
		buf.method_53002(B);
		buf.method_53002(type);
		buf.method_52964(dye);
		buf.method_52964(wholeStack);
	}

	public void handle(NetworkManager.PacketContext context){
		context.queue(() -> {
			class_1657 player = context.getPlayer();
			if (player == null || !(player.field_7512 instanceof FCBFactoryContainer container)) {
				return;
			}
			// The check compares references, so a packet naming any position other than the one
			// whose menu is open is ignored.
			if (!(player.method_37908().method_8321(pos) instanceof FCBFactoryTileEntity TE) || container.TE != TE) {
				return;
			}
			// The settings are stored even when dye is false, so the same message also serves to
			// change the choice without dyeing.
			TE.R = this.R;
			TE.G = this.G;
			TE.B = this.B;
			TE.fcbType = FCBFactoryTileEntity.getFCBTypeFromOrdinal(this.type);
			if (dye) {
				if (wholeStack) {
					// wholeStack repeats dye 64 times. Each call checks canDye again, so calls after the
					// inputs run out do nothing.
					for (int i = 0; i < 64; i++) {
						TE.dye();
					}
				} else {
					TE.dye();
				}
			}
			TE.method_5431();
		});
	}

}
