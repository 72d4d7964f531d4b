const fastify = require('fastify')();

fastify.get('/', async (request, reply) => {
  return '你好，这里是 Fastify 示例！';
});

fastify.listen({ port: process.env.PORT || 3000 });
