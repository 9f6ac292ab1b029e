/*
 * Adapts the Kinesis bean consumer base to Jackson by passing its constructor a
 * JacksonBeanMessageDeserializer for T, so subclasses only state the target type. The three
 * constructors differ only in how that type is described.
 */
package com.cyvarex.hermes.aws.lambda.jackson.kinesis;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.cyvarex.hermes.aws.lambda.kinesis.BeanKinesisConsumerLambdaFunctionBase;
import com.cyvarex.hermes.jackson.serialization.JacksonBeanMessageDeserializer;

/**
 * A base class for Kinesis consumers that use Jackson to deserialize beans.
 *
 * @see JacksonBeanMessageDeserializer
 * @see BeanKinesisConsumerLambdaFunctionBase
 */
public abstract class JacksonSerializedBeanKinesisConsumerLambdaFunctionBase<T>
    extends BeanKinesisConsumerLambdaFunctionBase<T> {

  /**
   * Suits non-generic targets, since a Class cannot carry type arguments such as the Foo in
   * List<Foo>.
   */
  protected JacksonSerializedBeanKinesisConsumerLambdaFunctionBase(Class<T> cls) {
    super(new JacksonBeanMessageDeserializer<>(cls));
  }

  /**
   * For generic targets, usually given as an anonymous subclass like new
   * TypeReference<List<Foo>>() {} so the type arguments are kept.
   */
  protected JacksonSerializedBeanKinesisConsumerLambdaFunctionBase(TypeReference<T> t) {
    super(new JacksonBeanMessageDeserializer<>(t));
  }

  /**
   * For a type already resolved, for example one built at runtime with Jackson's TypeFactory.
   */
  protected JacksonSerializedBeanKinesisConsumerLambdaFunctionBase(JavaType t) {
    super(new JacksonBeanMessageDeserializer<>(t));
  }
}
