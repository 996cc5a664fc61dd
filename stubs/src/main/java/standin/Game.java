// The host's part of the stand-in, not the game: one client process with its integrated server,
// running the mods on the class path as one loader (fabric, forge or neoforge) would.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * The game's statics (event buses, registries, the client instance) live as long as the process,
 * as in the game, so one process runs one Game.
 */
public final class Game {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    /**
     * Where the player joins: on a ladder, at this height.
     */
    private static final double SPAWN_HEIGHT = 64.0D;

    private final String loader;
    private final Minecraft client = new Minecraft();
    private final MinecraftServer server = new MinecraftServer();
    private final IEventBus neoForgeModBus = BusBuilder.builder().build();
    private final ModContainer neoForgeContainer = new ModContainer();
    private CommandDispatcher<?> commands;
    private Connection connection;

    public Game(String loader) {
        if (!List.of("fabric", "forge", "neoforge").contains(loader)) {
            throw new IllegalArgumentException("Unknown loader '" + loader + "': use fabric, forge or neoforge");
        }
        this.loader = loader;
    }

    public Minecraft client() {
        return this.client;
    }

    /**
     * Finds and starts the mod's entry points as the loader does, then runs its client setup.
     */
    public void start() throws ReflectiveOperationException, IOException {
        switch (this.loader) {
            case "fabric" -> {
                FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
                FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                        .forEach(ClientModInitializer::onInitializeClient);
            }
            case "forge" -> {
                for (Class<?> modClass : findModClasses("META-INF/mods.toml", net.minecraftforge.fml.common.Mod.class)) {
                    modClass.getConstructor().newInstance();
                }
                // Forge also posts FMLCommonSetupEvent and other lifecycle events before client
                // setup; only client setup is posted here.
                FMLJavaModLoadingContext.get().getModEventBus().post(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
            }
            default -> {
                for (Class<?> modClass : findModClasses("META-INF/neoforge.mods.toml", Mod.class)) {
                    if (Arrays.asList(modClass.getAnnotation(Mod.class).dist()).contains(Dist.CLIENT)) {
                        // NeoForge requires exactly one public constructor and can also pass the
                        // Dist; here the first public constructor is taken, and every parameter
                        // that is not an IEventBus gets the ModContainer.
                        Constructor<?> constructor = modClass.getConstructors()[0];
                        constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                                .map(type -> type == IEventBus.class ? this.neoForgeModBus : this.neoForgeContainer)
                                .toArray());
                    }
                }
                this.neoForgeModBus.post(new RegisterPayloadHandlersEvent());
                // NeoForge also posts FMLCommonSetupEvent and other lifecycle events; here only
                // payload registration and client setup are posted.
                this.neoForgeModBus.post(new FMLClientSetupEvent());
            }
        }
    }

    /**
     * The classes that carry the loader's @Mod with the mod id of metadataFile, found by scanning
     * the class folder that holds that file, as the loader scans a mod file.
     */
    private static List<Class<?>> findModClasses(String metadataFile, Class<? extends Annotation> modAnnotation)
            throws ReflectiveOperationException, IOException {
        URL metadata = Game.class.getClassLoader().getResource(metadataFile);
        if (metadata == null || !"file".equals(metadata.getProtocol())) {
            throw new IllegalStateException("No " + metadataFile + " in a class folder on the class path");
        }
        String modId;
        try (InputStream input = metadata.openStream()) {
            Matcher matcher = MOD_ID.matcher(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            // A loader reads every [[mods]] entry; here only the first modId counts, and with none
            // modId stays null, no class matches and nothing is constructed.
            modId = matcher.find() ? matcher.group(1) : null;
        }

        Path root;
        try {
            root = Path.of(metadata.toURI()).getParent().getParent();
        } catch (URISyntaxException exception) {
            throw new IOException(exception);
        }
        List<Class<?>> modClasses = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                Annotation mod = Class.forName(name, false, Game.class.getClassLoader()).getAnnotation(modAnnotation);
                if (mod != null && modAnnotation.getMethod("value").invoke(mod).equals(modId)) {
                    modClasses.add(Class.forName(name));
                }
            }
        }
        return modClasses;
    }

    /**
     * The client's player joins the integrated server, with or without the mod on that client. The
     * client registers its commands and the server fires the loader's join event.
     */
    public void join(boolean clientHasMod) {
        this.connection = new Connection(this.client, clientHasMod);
        class_3222 serverPlayer = new class_3222();
        class_3244 listener = new class_3244(this.connection, serverPlayer);
        this.client.singleplayerServer = this.server;
        this.client.player = new LocalPlayer(this.client);
        this.client.player.setPos(0.0D, SPAWN_HEIGHT, 0.0D);
        this.client.player.setOnClimbable(true);

        switch (this.loader) {
            case "fabric" -> {
                CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
                ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new CommandBuildContext());
                this.commands = dispatcher;
                ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(listener, new PacketSender() { }, this.server);
            }
            case "forge" -> {
                CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
                MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RegisterClientCommandsEvent(dispatcher));
                this.commands = dispatcher;
                MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(serverPlayer));
            }
            default -> {
                CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
                NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(dispatcher));
                this.commands = dispatcher;
                NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
            }
        }
    }

    /**
     * One client tick: the loop's waiting tasks run, then the player moves, with the loader's
     * player tick events around it. On Fabric the mod hooks the tick through a mixin, which only
     * the real loader weaves.
     */
    public void tick() {
        this.client.runAllTasks();
        LocalPlayer player = this.client.player;
        if (player == null) {
            return;
        }

        if ("forge".equals(this.loader)) {
            // Forge also fires these ticks for the server's players; here only the client's player
            // ticks.
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        }
        player.tick();
        if ("forge".equals(this.loader)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        } else if ("neoforge".equals(this.loader)) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
    }

    /**
     * Runs a command typed in chat, such as /flc, through the client's commands.
     */
    public int type(String command) {
        return this.commands.execute(command.startsWith("/") ? command.substring(1) : command);
    }

    /**
     * The client leaves the integrated server; the loader's logout event fires on the client.
     */
    public void disconnect() {
        switch (this.loader) {
            case "fabric" -> ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(this.connection, this.client);
            case "forge" -> MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.ClientPlayerNetworkEvent.LoggingOut());
            default -> NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        }
        this.client.player = null;
        this.client.singleplayerServer = null;
        this.connection = null;
    }

    /**
     * The mod list's config button, pressed on parent: the screen that the mod's registered
     * factory builds over it becomes current.
     */
    public Screen openConfigFromModList(Screen parent) {
        this.client.setScreen(parent);
        Screen screen = switch (this.loader) {
            // Mod Menu takes each mod's config factory from that mod's own modmenu entrypoint;
            // here the first modmenu entrypoint on the class path is used, whichever mod declares
            // it.
            case "fabric" -> FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
                    .getModConfigScreenFactory().create(parent);
            case "forge" -> ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                    .orElseThrow().screenFunction().apply(this.client, parent);
            default -> this.neoForgeContainer.getCustomExtension(IConfigScreenFactory.class)
                    .orElseThrow().createScreen(this.neoForgeContainer, parent);
        };
        this.client.setScreen(screen);
        return screen;
    }

    /**
     * What the current screen shows: each text it draws, its widgets' labels among them.
     */
    public List<GuiGraphics.DrawnText> render() {
        GuiGraphics guiGraphics = new GuiGraphics();
        if (this.client.screen != null) {
            this.client.screen.render(guiGraphics, 0, 0, 0.0F);
        }
        return guiGraphics.getDrawnTexts();
    }

    /**
     * The current screen's button whose label starts with labelStart.
     */
    public Button button(String labelStart) {
        for (AbstractWidget widget : this.client.screen.children()) {
            if (widget instanceof Button button && button.getMessage().getString().startsWith(labelStart)) {
                return button;
            }
        }
        throw new IllegalArgumentException("No button '" + labelStart + "' on the screen");
    }
}
