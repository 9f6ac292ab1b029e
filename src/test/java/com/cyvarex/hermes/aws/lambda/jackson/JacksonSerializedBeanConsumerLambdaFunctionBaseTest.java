/*
 * Checks the three Jackson-backed consumer bases: each test builds a Lambda event from inline JSON
 * records, runs an anonymous subclass's handleRequest, and gathers the names its handleBean
 * receives into a shared string.
 */
package com.cyvarex.hermes.aws.lambda.jackson;

import static org.junit.Assert.assertEquals;

import com.amazonaws.services.lambda.runtime.events.KinesisEvent;
import com.amazonaws.services.lambda.runtime.events.SNSEvent;
import com.amazonaws.services.lambda.runtime.events.SQSEvent;
import com.amazonaws.services.lambda.runtime.serialization.events.LambdaEventSerializers;
import com.cyvarex.hermes.aws.lambda.jackson.kinesis.JacksonSerializedBeanKinesisConsumerLambdaFunctionBase;
import com.cyvarex.hermes.aws.lambda.jackson.sns.JacksonSerializedBeanSnsConsumerLambdaFunctionBase;
import com.cyvarex.hermes.aws.lambda.jackson.sqs.JacksonSerializedBeanSqsConsumerLambdaFunctionBase;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.type.TypeFactory;
import java.util.List;
import org.junit.Test;

public class JacksonSerializedBeanConsumerLambdaFunctionBaseTest {
  public static class Bean {
    public String name;
  }

  /**
   * JUnit 4 creates a fresh test instance for each test method, so this starts empty in every
   * test.
   */
  private String names = "";

  /**
   * Wraps the given comma-separated record objects in a Records array, so two objects give a
   * two-element array, then parses the result with the Lambda library's serializer for that event
   * type.
   */
  private static <E> E event(Class<E> type, String records) {
    return LambdaEventSerializers.serializerFor(type, Bean.class.getClassLoader())
        .fromJson("{\"Records\":[" + records + "]}");
  }

  @Test
  public void sqsBodiesArriveInOrder() {
    new JacksonSerializedBeanSqsConsumerLambdaFunctionBase<Bean>(Bean.class) {
      @Override
      public void handleBean(Bean bean) {
        names += bean.name;
      }
    }.handleRequest(
        event(
            SQSEvent.class,
            "{\"body\":\"{\\\"name\\\":\\\"a\\\"}\"},{\"body\":\"{\\\"name\\\":\\\"b\\\"}\"}"));
    // Each body is a JSON string holding escaped JSON, and "ab" shows both were parsed and handled
    // in record order.
    assertEquals("ab", names);
  }

  @Test
  public void snsMessageKeepsTypeArguments() {
    new JacksonSerializedBeanSnsConsumerLambdaFunctionBase<List<Bean>>(
        new TypeReference<List<Bean>>() {}) {
      @Override
      public void handleBean(List<Bean> beans) {
        // The first element is an empty object and leaves name null, so only the second element
        // carries "c".
        names += beans.get(1).name;
      }
    }.handleRequest(
        event(SNSEvent.class, "{\"Sns\":{\"Message\":\"[{},{\\\"name\\\":\\\"c\\\"}]\"}}"));
    assertEquals("c", names);
  }

  @Test
  public void kinesisDataIsReadAsUtf8() {
    new JacksonSerializedBeanKinesisConsumerLambdaFunctionBase<Bean>(
        TypeFactory.defaultInstance().constructType(Bean.class)) {
      @Override
      public void handleBean(Bean bean) {
        names += bean.name;
      }
    }.handleRequest(event(KinesisEvent.class, "{\"kinesis\":{\"data\":\"eyJuYW1lIjoiw6kifQ==\"}}"));
    assertEquals("\u00e9", names);
  }
}
