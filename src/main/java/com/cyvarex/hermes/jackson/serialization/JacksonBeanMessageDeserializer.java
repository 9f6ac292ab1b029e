/*
 * Parses message JSON into a value of the type fixed at construction, using one shared
 * ObjectMapper; each constructor resolves to a JavaType, and the TypeReference form keeps generic
 * arguments such as List<Bean>.
 */
package com.cyvarex.hermes.jackson.serialization;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Function;

/** Reads a message's JSON text into a bean of type T with Jackson. */
public class JacksonBeanMessageDeserializer<T> implements Function<String, T> {
  private static final ObjectMapper MAPPER = new ObjectMapper();

  private final JavaType type;

  public JacksonBeanMessageDeserializer(Class<T> cls) {
    this(MAPPER.constructType(cls));
  }

  public JacksonBeanMessageDeserializer(TypeReference<T> t) {
    this(MAPPER.constructType(t));
  }

  public JacksonBeanMessageDeserializer(JavaType t) {
    type = t;
  }

  @Override
  public T apply(String message) {
    try {
      return MAPPER.readValue(message, type);
    } catch (IOException e) {
      // Parse errors are rethrown unchecked because Function.apply cannot declare IOException.
      throw new UncheckedIOException(e);
    }
  }
}
