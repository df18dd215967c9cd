// Stand-in for the host (brigadier): the built-in error kinds, with Minecraft's English wording.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

/**
 * Each method builds a new type on every call; brigadier returns one shared instance per kind, so
 * identity checks against these never match here.
 */
public class BuiltInExceptions {
    public Dynamic2CommandExceptionType floatTooLow() {
        return new Dynamic2CommandExceptionType((found, min) -> new LiteralMessage("Float must not be less than " + min + ", found " + found));
    }

    public Dynamic2CommandExceptionType floatTooHigh() {
        return new Dynamic2CommandExceptionType((found, max) -> new LiteralMessage("Float must not be more than " + max + ", found " + found));
    }

    public Dynamic2CommandExceptionType integerTooLow() {
        return new Dynamic2CommandExceptionType((found, min) -> new LiteralMessage("Integer must not be less than " + min + ", found " + found));
    }

    public Dynamic2CommandExceptionType integerTooHigh() {
        return new Dynamic2CommandExceptionType((found, max) -> new LiteralMessage("Integer must not be more than " + max + ", found " + found));
    }

    public DynamicCommandExceptionType literalIncorrect() {
        return new DynamicCommandExceptionType(expected -> new LiteralMessage("Expected literal " + expected));
    }

    public SimpleCommandExceptionType readerExpectedEndOfQuote() {
        return new SimpleCommandExceptionType(new LiteralMessage("Unclosed quoted string"));
    }

    public DynamicCommandExceptionType readerInvalidEscape() {
        return new DynamicCommandExceptionType(c -> new LiteralMessage("Invalid escape sequence '\\" + c + "' in quoted string"));
    }

    public DynamicCommandExceptionType readerInvalidBool() {
        return new DynamicCommandExceptionType(value -> new LiteralMessage("Invalid boolean, expected 'true' or 'false' but found '" + value + "'"));
    }

    public SimpleCommandExceptionType readerExpectedBool() {
        return new SimpleCommandExceptionType(new LiteralMessage("Expected boolean"));
    }

    public DynamicCommandExceptionType readerInvalidInt() {
        return new DynamicCommandExceptionType(value -> new LiteralMessage("Invalid integer '" + value + "'"));
    }

    public SimpleCommandExceptionType readerExpectedInt() {
        return new SimpleCommandExceptionType(new LiteralMessage("Expected integer"));
    }

    public DynamicCommandExceptionType readerInvalidFloat() {
        return new DynamicCommandExceptionType(value -> new LiteralMessage("Invalid float '" + value + "'"));
    }

    public SimpleCommandExceptionType readerExpectedFloat() {
        return new SimpleCommandExceptionType(new LiteralMessage("Expected float"));
    }

    public SimpleCommandExceptionType dispatcherUnknownCommand() {
        return new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command, see below for error"));
    }

    public SimpleCommandExceptionType dispatcherUnknownArgument() {
        return new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
    }

    public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() {
        return new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));
    }

    public DynamicCommandExceptionType dispatcherParseException() {
        return new DynamicCommandExceptionType(message -> new LiteralMessage("Could not parse command: " + message));
    }
}
