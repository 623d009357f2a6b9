package common;

/** Builds short messages. */
public final class MessageBuilder {
    private MessageBuilder() {}

    /** Returns the text followed by the number. */
    public static String withNumber(String text, int number) {
        return text + number;
    }
}
