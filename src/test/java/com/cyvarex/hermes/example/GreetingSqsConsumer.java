/*
 * Runs as a standalone demo: main reads an SQS event as JSON from standard input, and each message
 * body is parsed into a Greeting and printed as a greeting line.
 */
package com.cyvarex.hermes.example;

import com.amazonaws.services.lambda.runtime.events.SQSEvent;
import com.amazonaws.services.lambda.runtime.serialization.events.LambdaEventSerializers;
import com.cyvarex.hermes.aws.lambda.jackson.sqs.JacksonSerializedBeanSqsConsumerLambdaFunctionBase;

/** An example consumer that greets each name sent over SQS; main plays the Lambda host. */
public class GreetingSqsConsumer
    extends JacksonSerializedBeanSqsConsumerLambdaFunctionBase<GreetingSqsConsumer.Greeting> {
  public static class Greeting {
    public String name;
  }

  public GreetingSqsConsumer() {
    super(Greeting.class);
  }

  @Override
  public void handleBean(Greeting greeting) {
    // A body without a name field leaves it null, which string concatenation prints as "null".
    System.out.println("Hello, " + greeting.name + "!");
  }

  public static void main(String[] args) {
    ClassLoader loader = GreetingSqsConsumer.class.getClassLoader();
    new GreetingSqsConsumer()
        .handleRequest(
            LambdaEventSerializers.serializerFor(SQSEvent.class, loader).fromJson(System.in));
  }
}
